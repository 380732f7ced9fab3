/*
 * Holds one mutable static string equal to, but stored apart from, KeyHolder.key, so reassigning
 * one leaves the other unchanged.
 */
package app.config2;

public abstract class PrefKeys {

    public static String key = "e61.a";
}
