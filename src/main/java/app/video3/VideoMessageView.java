package app.video3;

import androidx.annotation.NonNull;

import app.core2.ScreenView;

/**
 * Message screen with a retry action and a text that must not be null.
 */
public interface VideoMessageView extends ScreenView {
    void onRetry();
    void showMessage6(@NonNull String message6);
}
