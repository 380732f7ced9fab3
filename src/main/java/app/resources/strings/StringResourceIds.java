/*
 * Static int ids of two string resources, something_wrong and try_again_later.
 */
package app.resources.strings;

public abstract class StringResourceIds {
    public static int something_wrong = 2132019917;
    public static int try_again_later = 2132020055;
}
