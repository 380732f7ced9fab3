/*
 * Requests the playback activity with an empty screen string by default; key returns that activity
 * name.
 */
package app.scene

import android.os.Bundle
import app.navigation3.ScreenRequest

data class VideoPlayerScene(
    override val bundle: Bundle = Bundle(),
    override val screen: String = "",
    val activity: String = "de.lanvivex.video.ui.activity.PlaybackActivity"
) : ScreenRequest {

    override val key: String
        get() = activity
}
