package app.video3;

import androidx.annotation.NonNull;

import app.core2.ScreenView;

/**
 * A video block's screen: a retry action (the video list) and the opening of one video, by an id that
 * must not be null.
 */
public interface VideoMessageView extends ScreenView {
    void onRetry();
    void openVideo(@NonNull String videoId);
}
