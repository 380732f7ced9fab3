package app.fullscreen

import android.view.View
import pk.b_2

/**
 * a() runs onExit and b() runs onEnter. The view and exit callback passed to b() are ignored.
 */
internal class FullscreenCallbacks(
    private val onExit: () -> Unit,
    private val onEnter: () -> Unit
) : b_2 {

    override fun a() =
        onExit.invoke()

    override fun b(fullscreenView: View, exitFullscreen: () -> Unit) =
        onEnter.invoke()
}
