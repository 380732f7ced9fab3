/*
 * Holds a non-final static string equal to MyTrophiesPrefs.accessKey; if either field is
 * reassigned, the two values stop matching.
 */
package app.trophy2;

public abstract class MyTrophiesKeys {
    public static String prefsKey = "de.lanvivex.trophy.event.mytrophies.a";
}
