/*
 * Reports whether the bonuses feature is enabled; the check is fixed to return true.
 */
package app.bonuses;

public abstract class BonusesFeatureFlags {

  public static boolean isEnabled() {
    return true;
  }
}
