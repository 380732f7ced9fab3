/*
 * Holds one mutable static string equal to, but stored apart from, PrefKeys.key, so reassigning
 * one leaves the other unchanged.
 */
package app.config2;

public abstract class KeyHolder {

    public static String key = "e61.a";
}
