/*
 * Adds one no-argument retry callback to the ScreenView contract.
 */
package app.dialog.confirm;

import app.core2.ScreenView;

public interface RetryListener extends ScreenView {

    void onRetry();
}
