/*
 * Holds a non-final static tag string equal to CountrySelectTag's value.
 */
package app.solsaria;

public abstract class CountrySelectTagAlt {

    public static String tag = "o80.q";
}
