/*
 * Holds a mutable static string with the same value as MyTrophiesKeys.prefsKey, so a reassignment
 * of either breaks that equality.
 */
package app.trophy2;

public abstract class MyTrophiesPrefs {
    public static String accessKey = "de.lanvivex.trophy.event.mytrophies.a";
}
