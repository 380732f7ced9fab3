/*
 * Screen view contract adding an action callback and a loading-state toggle.
 */
package app.fennoria;

import app.core2.ScreenView;

public interface ScreenActionListener extends ScreenView {
  void onActionTriggered();

  void setLoading(boolean loading);
}
