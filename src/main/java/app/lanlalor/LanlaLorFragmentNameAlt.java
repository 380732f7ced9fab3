package app.lanlalor;

public abstract class LanlaLorFragmentNameAlt {
    /**
     * Holds the same string as LanlaLorFragmentName.fragmentName; both are mutable.
     */
    public static String fragmentNameAlt = "de.lanvivex.subscribe.ui.lanlalor.b";
}
