/*
 * Screen lifecycle contract adding callbacks for when the screen is hidden or shown.
 */
package app.fennoria;

import app.core2.ScreenLifecycle;

public interface ScreenLifecycleListener extends ScreenLifecycle {
  void onScreenHidden();

  void onScreenShown();
}
