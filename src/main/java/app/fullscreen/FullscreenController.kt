/*
 * Shows a YouTube video frame over the activity content and switches between portrait and
 * landscape layouts. Two sources drive it: the player's fullscreen button, which locks the chosen
 * orientation, and the orientation sensor, which rotates freely when nothing is locked. Each
 * transition pauses the sensor listener, toggles the system bars, sets the requested orientation
 * and layout, and resumes the listener only if system auto-rotate is on. Call playVideo after
 * construction, because the sensor starts disabled.
 */
package app.fullscreen

import android.app.Activity
import android.content.pm.ActivityInfo
import android.hardware.SensorManager
import android.os.Build
import android.provider.Settings
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import app.resources6.ColorResources
import app.ui.extensions.getColor as getColorCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import de.lanvivex.video.ui.view.video.VideoFrameView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback

class FullscreenController(private val activity: Activity) :
    OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {

    /**
     * Holds the activity's status bar colour as it was before init replaced it.
     */
    private var savedStatusBarColor: Int
    /**
     * Holds which layout was last applied, so sensor events for the current orientation do not
     * re-run a transition.
     */
    private var landscape = false
    private val videoFrameView = VideoFrameView(activity)
    /**
     * -1 means unlocked. Otherwise it holds the orientation chosen with the fullscreen button, and
     * sensor readings that disagree with it are ignored.
     */
    private var lockedOrientation = -1

    /**
     * Button events pass lockEvent = true, so the sensor cannot undo the user's choice straight
     * away.
     */
    private val fullscreenListener = FullscreenCallbacks(
        onExit = { enterPortrait(lockEvent = true, orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) },
        onEnter = { enterLandscape(lockEvent = true, orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) }
    )

    init {
        // The sensor stays off until playVideo decides whether to enable it.
        disable()
        savedStatusBarColor = activity.window.statusBarColor
        activity.window.statusBarColor = activity.getColor(ColorResources.greyish_brown_two)
    }

    fun showSystemBars() {
        activity.window.statusBarColor = activity.getColorCompat(ColorResources.greyish_brown_two)

        // API 30 and above use the insets controller; older versions fall back to window flags and
        // the deprecated visibility bits.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.window.setDecorFitsSystemWindows(true)
            activity.window.insetsController?.show(WindowInsets.Type.systemBars())
            activity.window.decorView.requestApplyInsets()
            activity.window.navigationBarColor = activity.getColorCompat(android.R.color.black)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            @Suppress("DEPRECATION")
            activity.window.decorView.systemUiVisibility = 0
        }
    }

    private fun hideSystemBars() {
        activity.window.statusBarColor =
            activity.getColorCompat(ColorResources.transparent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // If the insets controller is null, nothing changes on API 30 and above except the
            // status bar colour.
            activity.window.insetsController?.let { controller ->
                activity.window.setDecorFitsSystemWindows(false)
                controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                activity.window.navigationBarColor = activity.getColor(android.R.color.transparent)
                // On this path only the navigation bars are hidden, and the status bar is just
                // made transparent.
                controller.hide(WindowInsets.Type.navigationBars())
            }
        } else {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            @Suppress("DEPRECATION")
            activity.window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    /**
     * A missing setting reads as 0, so it counts as auto-rotate disabled.
     */
    private fun isAutoRotateDisabled(): Boolean {
        return Settings.System.getInt(
            activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0
        ) == 0
    }

    fun playVideo(videoId: String) {
        val rootView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
        if (rootView != null) {
            // The video is cued at 0 seconds once the player is ready.
            videoFrameView.videoView.getYouTubePlayerWhenReady(CueVideoCallback(videoId))
            videoFrameView.videoView.addFullscreenListener(fullscreenListener)
            // -1, -1 are MATCH_PARENT for width and height, so the frame covers the content view.
            rootView.addView(videoFrameView, -1, -1)
        }

        // add lifecycle to videoView
        videoFrameView.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(videoFrameView.videoView)

        // start rotating
        if (!isAutoRotateDisabled()) enable()
    }

    private fun enterLandscape(lockEvent: Boolean = false, orientation: Int) {
        landscape = true
        // The sensor is paused while orientation, bars and layout change, and is re-enabled below
        // only when auto-rotate is on.
        disable()
        hideSystemBars()
        activity.requestedOrientation = orientation
        // A sensor-driven call (lockEvent false) clears any existing lock.
        lockedOrientation = if (lockEvent) activity.requestedOrientation else -1

        videoFrameView.setLandscapeLayout()

        if (!isAutoRotateDisabled()) enable()
    }

    private fun enterPortrait(lockEvent: Boolean = false, orientation: Int) {
        landscape = false
        disable()
        showSystemBars()
        activity.requestedOrientation = orientation
        lockedOrientation = if (lockEvent) activity.requestedOrientation else -1

        videoFrameView.setPortraitLayout()

        if (!isAutoRotateDisabled()) enable()
    }

    /**
     * Reading 270 maps to LANDSCAPE. In portrait with no lock, this enters landscape. If the exit
     * button had locked PORTRAIT, the same reading is ignored.
     */
    override fun onOrientationChanged(orientation: Int) {
        when (val mappedOrientation = mapOrientation(orientation)) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> {
                if (lockedOrientation == -1 || lockedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    if (landscape) {
                        enterPortrait(orientation = mappedOrientation)
                    } else {
                        // The device now agrees with the current layout, so the lock is released
                        // and the sensor takes control again.
                        lockedOrientation = -1
                    }
                }
            }
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> {
                if (lockedOrientation == -1 ||
                    lockedOrientation == mappedOrientation) {
                    if (landscape) {
                        // The device is already in landscape layout, so only the lock is cleared.
                        lockedOrientation = -1
                    } else {
                        enterLandscape(orientation = mappedOrientation)
                    }
                }
            }
        }
    }

    /**
     * 225..314 maps to landscape and 45..134 to reverse landscape. Everything else, including
     * upside-down 135..224 and the unknown value -1, maps to portrait.
     */
    private fun mapOrientation(orientation: Int) =
        when (orientation) {
            in 225..314 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            in 45..134 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

    /**
     * Holds the video id until the player is ready, then cues it.
     */
    private class CueVideoCallback(private val videoId: String) : YouTubePlayerCallback {

        override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
            youTubePlayer.cueVideo(videoId, 0f)
        }
    }

    companion object
}
