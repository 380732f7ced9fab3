/*
 * Turns a view's height into a scroll offset, using a smaller fraction on lower-density screens.
 */
package app.compose.effects

import android.view.View
import logging.ChatLogger

object ScrollOffsets {
    fun scrollOffset(view: View): Int {
        val displayMetrics = view.context.resources.displayMetrics
        val density = displayMetrics.density
        ChatLogger.instance.logger.d(tag = "calculateScrollOffset") { "density: $density" }

        // Example: density 3.0 and height 1000 px give an offset of 750.
        val offset = if (density <= 2.75f) 0.25f else 0.75f

        return (view.height * offset).toInt()
    }
}
