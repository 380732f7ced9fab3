/*
 * Lifecycle contract for a video screen that shows an error or a preview item, closes, and exposes
 * non-null LiveData and a VideoUI.
 */
package app.video3;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.core2.ScreenLifecycle;

import de.lanvivex.domain.video.data.VideoUI;

import video.preview.PreviewItem;

public interface VideoView extends ScreenLifecycle {

    void showError();
    void setData(@NonNull PreviewItem item);

    void close();

    @NonNull
    LiveData getLiveData();

    @NonNull
    VideoUI getVideo();

}
