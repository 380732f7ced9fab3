/*
 * Screen view that receives two boolean states, messenger and callRequest, in one call.
 */
package app.ui.callback;

import app.core2.ScreenView;

public interface PairCallback extends ScreenView {

    void applyState(boolean messenger, boolean callRequest);
}
