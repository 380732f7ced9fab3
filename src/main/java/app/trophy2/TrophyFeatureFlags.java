package app.trophy2;

/**
 * isEnabled returns true on every call, without reading any input or state.
 */
public abstract class TrophyFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
