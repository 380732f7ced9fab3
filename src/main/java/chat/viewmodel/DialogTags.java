/*
 * Holds one non-final static string, initialised to the same literal as DialogKeys.keyPrefix.
 */
package chat.viewmodel;

public abstract class DialogTags {
    public static String tagPrefix = "gx0.a";
}
