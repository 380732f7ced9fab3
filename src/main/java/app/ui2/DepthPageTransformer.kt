/*
 * Page transformer that hides pages more than one page away. Pages within [-1,1] shrink toward 85%
 * scale, fade toward half opacity and shift horizontally by margins derived from the shrink.
 */
package app.ui2

import android.view.View
import androidx.viewpager.widget.ViewPager

class DepthPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val width = view.width
        val height = view.height
        when {
            // Page is off-screen to the left.
            position < -1f -> {
                view.alpha = 0f
            }
            position <= 1f -> { // [-1,1]
                // Scale falls linearly with distance, floored at 0.85: position 0.1 gives 0.9, and
                // 0.5 gives 0.85.
                val scaleFactor = maxOf(0.85f, 1f - Math.abs(position))
                val vertMargin = (height * (1f - scaleFactor)) / 2f
                val horzMargin = (width * (1f - scaleFactor)) / 2f

                // Example: width 1000, height 2000, scale 0.9 give horzMargin 50 and vertMargin
                // 100. translationX is then 0 for a left page and 100 for a right one.
                view.translationX =
                    if (position < 0f) horzMargin - vertMargin / 2f
                    else horzMargin + vertMargin / 2f

                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
                // Maps scale 0.85..1 linearly to alpha 0.5..1. Scale 0.9 gives 0.5 +
                // (0.05/0.15)*0.5 ≈ 0.667.
                view.alpha = 0.5f + (((scaleFactor - 0.85f) / (1 - 0.85f)) * (1f - 0.5f))
            }
            else -> {
                view.alpha = 0f
            }
        }
    }
}
