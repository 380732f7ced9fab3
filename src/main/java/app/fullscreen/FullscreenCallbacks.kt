/*
 * Passes the player's fullscreen enter and exit events to two callbacks, ignoring the fullscreen
 * view and exit function the player supplies.
 */
package app.fullscreen

import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener

internal class FullscreenCallbacks(
    private val onExit: () -> Unit,
    private val onEnter: () -> Unit
) : FullscreenListener {

    override fun onExitFullscreen() =
        onExit.invoke()

    override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) =
        onEnter.invoke()
}
