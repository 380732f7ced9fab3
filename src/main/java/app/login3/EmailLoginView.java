/*
 * Login screen view that shows or hides a loading indicator and inherits email error display.
 */
package app.login3;

import app.core2.ScreenView;

public interface EmailLoginView extends ScreenView, EmailErrorView {

    void showLoading();

    void hideLoading();

}
