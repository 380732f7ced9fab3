/*
 * Holds one public, non-final static string field, so any code can reassign it.
 */
package chat.viewmodel;

public abstract class DialogKeys {
    public static String keyPrefix = "gx0.a";
}
