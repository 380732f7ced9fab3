/*
 * Gives ViewPager pages a depth effect while they lie within one page width of the centre. Each
 * such page shrinks toward MIN_SCALE, is shifted sideways by its scaled margins, and fades in step
 * with its scale. Outside that range nothing is changed.
 */
package app.pager

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.max

class DepthPageTransformer : ViewPager.PageTransformer {

    companion object {
        private const val MIN_SCALE = 0.85f
    }

    override fun transformPage(view: View, position: Float) {
        if (position >= -1f && position <= 1f) {
            // Scale the page down (between MIN_SCALE and 1)
            val scaleFactor = max(MIN_SCALE, 1 - abs(position))

            // At position 0.5 the factor is 0.85, so each margin is 7.5% of its dimension and
            // alpha drops to 0.5. When |position| is below 0.15, scale and alpha rise toward 1 at
            // the centre.
            val vertMargin = view.height * (1f - scaleFactor) / 2
            val horzMargin = view.width * (1f - scaleFactor) / 2
            view.pivotY = .5f * view.height

            if (position < 0f) view.translationX = horzMargin - vertMargin / 2
            else view.translationX = -horzMargin + vertMargin / 2

            view.scaleX = scaleFactor
            view.scaleY = scaleFactor

            // Fade the page relative to its size
            view.alpha = 0.5f + (scaleFactor - MIN_SCALE) / (1f - MIN_SCALE) * 0.5f
        }
    }
}
