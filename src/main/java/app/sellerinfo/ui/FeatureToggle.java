/*
 * Reports the feature as enabled, since isEnabled returns true on every call.
 */
package app.sellerinfo.ui;

public abstract class FeatureToggle {

  public static boolean isEnabled() {
    return true;
  }
}
