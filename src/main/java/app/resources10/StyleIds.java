/*
 * Holds one non-final static int; StringIds also declares a confirmation field.
 */
package app.resources10;

public abstract class StyleIds {
    public static int confirmation = 2131755010;
}
