/*
 * Holds a public, non-final static tag string that any code can reassign.
 */
package app.telbenia;

public abstract class TelbeNiaTags {
    public static String tagString = "kx0.c";
}
