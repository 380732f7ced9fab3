/*
 * A ScreenView that can also be handed an error message to report.
 */
package app.coupon2;

import app.core2.ScreenView;

public interface ErrorReporter extends ScreenView {

    void reportError(String err);
}
