/*
 * Holds a bonus switch that is fixed on, since isBonusEnabled always returns true.
 */
package app.bonus.di;

public abstract class BonusFeatureFlags {
    public static boolean isBonusEnabled() {
        return true;
    }
}
