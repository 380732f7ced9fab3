package app.span

import android.content.Context
import android.os.Build
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import app.resources6.DimenResources
import dimension.DimensionConverter

class BulletSpanFactory(context: Context) {

    /**
     * Pixel sizes are computed once, when the factory is constructed.
     */
    private val radius = DimensionConverter.toPixels(DimenResources.size_2, context)
    private val gap = DimensionConverter.toPixels(DimenResources.size_8, context)

    // The platform span supports a bullet radius from API 28 on; older versions draw the bullet themselves
    fun createSpan(): LeadingMarginSpan {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Arguments are gap width, colour and radius. 0xFF000000 is opaque black in ARGB and
            // exceeds Int.MAX_VALUE, hence toInt().
            BulletSpan(gap, 0xFF000000.toInt(), radius)
        } else {
            BulletSpan2(radius, gap)
        }
    }
}
