/*
 * Pairs two opposite no-argument answers, confirm and cancel, on top of ScreenView.
 */
package app.dialog.confirm;

import app.core2.ScreenView;

public interface ConfirmListener extends ScreenView {

    void onConfirm();

    void onCancel();
}
