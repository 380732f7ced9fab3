/*
 * Holds shimmer settings and builds an alpha-highlight Shimmer from them; the defaults are tilt
 * 25, base alpha 1, highlight alpha 0.3 and auto start on.
 */
package shimmer

import com.facebook.shimmer.Shimmer

class ShimmerConfig(
    val tilt: Float = 25f,
    val baseAlpha: Float = 1f,
    val highlightAlpha: Float = 0.3f,
    val autoStart: Boolean = true
) {
    fun buildShimmer(): Shimmer {
        return Shimmer.AlphaHighlightBuilder()
            .setBaseAlpha(baseAlpha)
            .setHighlightAlpha(highlightAlpha)
            .setTilt(tilt)
            .setAutoStart(autoStart)
            .build()
    }
}
