package ipc;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class StringFormatter {
    /**
     * Replaces each {@code %s} in {@code template} with an argument. These are matched by position -
     * the first {@code %s} gets {@code args[0]}, etc. If there are more arguments than placeholders,
     * the unmatched arguments will be appended to the end of the formatted message in square braces.
     *
     * <p>Each argument is first replaced in {@code args} by its string form: {@code null} becomes
     * {@code "null"}, and an argument whose {@code toString()} throws is logged and described instead.
     *
     * @param template a string containing 0 or more {@code %s} placeholder sequences.
     * @param args the arguments to be substituted into the message template.
     */
    public static String format(String template, Object... args) {
        // A null args array or a null template throws NullPointerException.
        for (int argIndex = 0; argIndex < args.length; argIndex++) {
            Object arg = args[argIndex];
            String argString;
            if (arg == null) {
                argString = "null";
            } else {
                try {
                    argString = arg.toString();
                } catch (Exception e) {
                    // Builds the Object.toString form from the class name and identity hash, so an
                    // overridden toString or hashCode is never called again.
                    String objectToString = arg.getClass().getName() + "@"
                            + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                    "Exception during lenientFormat for ".concat(objectToString), e);
                    argString = "<" + objectToString + " threw " + e.getClass().getName() + ">";
                }
            }
            args[argIndex] = argString;
        }

        // Reserves 16 characters per argument; for example, a 20-character template with 2
        // arguments starts at capacity 52.
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            // The search resumes after the previous placeholder, so text that has already been
            // substituted is never scanned for %s.
            int placeholderStart = template.indexOf("%s", templateStart);
            // There are fewer placeholders than arguments, so the leftover arguments go into the
            // bracketed tail below.
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        // Copies the rest of the template, including any %s left unfilled; format("a %s b %s", 1)
        // gives "a 1 b %s" and format("%s", 1, 2) gives "1 [2]".
        builder.append(template, templateStart, template.length());

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }

}
