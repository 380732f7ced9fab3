/*
 * Screen view contract that adds a single method for displaying a text message.
 */
package app.coupon4;

import app.core2.ScreenView;

public interface MessageView extends ScreenView {

    void showMessage(String msg);
}
