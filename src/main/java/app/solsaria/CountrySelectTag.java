/*
 * Exposes one public, non-final static string field named tag.
 */
package app.solsaria;

public abstract class CountrySelectTag {

    public static String tag = "o80.q";
}
