/*
 * Holds one public, non-final static string that any code can reassign.
 */
package app.lanlalor;

public abstract class LanlaLorFragmentName {
    public static String fragmentName = "de.lanvivex.subscribe.ui.lanlalor.b";
}
