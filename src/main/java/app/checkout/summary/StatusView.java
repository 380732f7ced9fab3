/*
 * Navigates back, or to a status screen given by a ScreenRequest.
 */
package app.checkout.summary;

import app.navigation3.ScreenRequest;

public interface StatusView {

    void navigateBack();

    void showStatus(ScreenRequest request);
}
