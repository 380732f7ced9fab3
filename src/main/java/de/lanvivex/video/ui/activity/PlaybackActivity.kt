/*
 * Hands the intent's video id to a FullscreenController on creation and, when destroyed, disables
 * it and shows the system bars again.
 */
package de.lanvivex.video.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.fullscreen.FullscreenController

/**
 * Plays one YouTube video over the window; VideoPlayerScene starts it with ARG_VIDEO_ID.
 */
class PlaybackActivity : AppCompatActivity() {

    private val fullscreenController by lazy { FullscreenController(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty id rather than null.
        fullscreenController.playVideo(intent.getStringExtra("ARG_VIDEO_ID").orEmpty())
    }

    override fun onDestroy() {
        fullscreenController.disable()
        fullscreenController.showSystemBars()
        super.onDestroy()
    }
}
