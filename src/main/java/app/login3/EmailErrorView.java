/*
 * Screen view that shows an email error from a nullable message and an error flag.
 */
package app.login3;

import androidx.annotation.Nullable;

import app.core2.ScreenView;

public interface EmailErrorView extends ScreenView {

    void showEmailError(
            @Nullable final String message,
            final boolean hasError
    );

}
