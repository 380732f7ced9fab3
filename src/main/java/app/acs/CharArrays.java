/*
 * Converts between strings and char arrays, overwrites arrays with FILL_CHAR, and joins lists of
 * arrays, treating null and zero-length input alike as blank. Every method also advances the
 * shared static counters oddState and evenState, then throws if a parity test on a new counter
 * value fails, so each outcome depends on the counter values left by earlier calls. The static
 * block seeds evenState before any method runs. wipe calls isBlank and copyAll calls wipe, so
 * those nested calls move the counters as well.
 */
package app.acs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract with only static members, so it is used without instances; FILL_CHAR is public and not
 * final, so changing it affects every later wipe.
 */
public abstract class CharArrays {

    /**
     * Value to use when clearing char arrays.
     */
    public static char FILL_CHAR = '0';

    // Control-flow counters; oddState always stays odd, evenState always stays even.
    public static int oddState = 1;

    public static int evenState;

    static {
        // start is 1 + 57 = 58, so evenState begins at 58 and the even test passes without
        // throwing.
        int start = 1 + 0x39;
        evenState = start % 128;
        if (start % 2 != 0) {
            throw null;
        }
    }

    /**
     * Tests if the specified character array is either {@code null} or empty.
     *
     * @param chars A character array, {@code null} returns {@code true}.
     *
     * @return {@code true} if the character array is either {@code null} or
     *         has {@code length} of zero, {@code false} otherwise.
     */
    public static boolean isBlank(final char[] chars) {
        // From the seed state (evenState 58), a non-empty array sets oddState to 109, then 97, and
        // evenState to 114, which is even, so false is returned.
        int even = evenState;
        oddState = (even + 0x33) % 128;

        if (chars != null) {
            int next = (even + 0x27) % 128;
            oddState = next;

            if (chars.length != 0) {
                int check = next + 0x11;
                evenState = check % 128;
                if (check % 2 != 0) {
                    throw new ArithmeticException("/ by zero");
                }
                return false;
            }
        }

        // Reached for null and for zero-length arrays alike; both count as blank.
        oddState = (even + 0x73) % 128;
        return true;
    }

    /**
     * Returns the string's chars, or a new zero-length array for null or empty input, so a normal
     * return is never null.
     */
    public static char[] toCharArray(final String string) {
        int next = (oddState + 0x23) % 128;
        evenState = next;

        if (string != null) {
            oddState = (next + 0x77) % 128;

            if (! string.isEmpty()) {

                char[] chars = string.toCharArray();
                int check = oddState + 0x3b;
                evenState = check % 128;
                if (check % 2 != 0) {
                    throw null;
                }

                return chars;
            }
        }

        char[] chars = new char[0];
        evenState = (oddState + 0x3d) % 128;
        return chars;
    }

    /**
     * Each element is passed to wipe, which overwrites it in place, and the list instance passed
     * in is returned; a null list yields a new empty ArrayList.
     */
    public static List<char[]> copyAll(final List<char[]> charArrayList) {
        evenState = (oddState + 0x79) % 128;

        if (charArrayList == null) {
            ArrayList<char[]> empty = new ArrayList<char[]>();
            int check = evenState + 0xd;
            oddState = check % 128;
            if (check % 2 == 0) {
                throw null;
            }
            return empty;
        }

        oddState = (evenState + 0x29) % 128;
        for (char[] pw: charArrayList) {
            int check = evenState + 0x4d;
            oddState = check % 128;
            wipe(pw);
            if (check % 2 == 0) {
                throw null;
            }
        }

        int check = evenState + 7;
        oddState = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return charArrayList;
    }

    /**
     * Concatenates the character arrays into one string.
     */
    public static String join(final List<char[]> charArrayList) {

        StringBuilder builder = new StringBuilder();

        // A null list throws NullPointerException here, before any counter is updated.
        Iterator<char[]> i = charArrayList.iterator();
        int next = oddState + 0x5f;

        while (true) {

            evenState = next % 128;

            if (! i.hasNext()) {
                break;
            }

            oddState = (evenState + 45) % 128;
            builder.append(i.next());
            next = oddState + 5;
        }

        String string = builder.toString();
        int check = evenState + 0x57;
        oddState = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return string;
    }

    /**
     * Blank input yields a new zero-length array; otherwise every element is set to FILL_CHAR in
     * place and the same array is returned, so holders of the original reference see the
     * overwrite.
     */
    public static char[] wipe(char[] array) {
        int check = oddState + 0x7d;
        evenState = check % 128;
        if (check % 2 != 0) {
            isBlank(array);
            throw null;
        }

        if (isBlank(array)) {
            char[] empty = new char[0];
            int blankCheck = oddState + 0x4f;
            evenState = blankCheck % 128;
            if (blankCheck % 2 != 0) {
                throw null;
            }
            return empty;
        }
        Arrays.fill(array, FILL_CHAR);
        oddState = (evenState + 0x51) % 128;
        return array;
    }

    /**
     * Returns null, not an empty string, for both null and zero-length input; otherwise it returns
     * a new String copied from chars.
     */
    public static String toStringOrNull(final char[] chars) {

        int next = evenState + 61;
        int nextState = next % 128;
        oddState = nextState;
        if (next % 2 == 0) {
            throw null;
        }

        if (chars != null) {

            int check = nextState + 0x2b;
            evenState = check % 128;
            if (check % 2 != 0) {
                throw null;
            }

            if (chars.length != 0) {
                String string = new String(chars);

                evenState = (oddState + 0x7b) % 128;
                return string;
            }
        }

        int check = evenState + 17;
        oddState = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return null;
    }
}
