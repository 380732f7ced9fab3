/*
 * Converts px to sp. On API 34 and later it uses TypedValue.deriveDimension, which follows
 * non-linear font scaling. Before that it divides by scaledDensity, so 42px at 3.0 gives 14sp.
 */
package util.display

import android.content.Context
import android.os.Build
import android.util.TypedValue

object SpConverter {

    /** Converts a pixel value to scaled pixels. */
    fun toSp(value: Float, context: Context): Float {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            TypedValue.deriveDimension(
                TypedValue.COMPLEX_UNIT_SP,
                value,
                context.resources.displayMetrics
            )
        } else {
            value / context.resources.displayMetrics.scaledDensity
        }
    }
}
