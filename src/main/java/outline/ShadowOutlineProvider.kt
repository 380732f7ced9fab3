package outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * The outline of a bar pinned to the bottom of the screen: widened by scale (centred, so the side
 * shadows fall outside the screen) and starting edge px below the view's top, so the elevation
 * shadow shows only along the top edge.
 */
class ShadowOutlineProvider(private val scale: Float = 1f, private val edge: Int = 0) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val extra = ((scale - 1f) * view.width / 2).toInt()
        outline.setRect(-extra, edge, view.width + extra, view.height)
    }
}
