/*
 * Builds a tinted CircularProgressDrawable from dp sizes for the given context, and starts its
 * animation only on request.
 */
package progress

import android.content.Context
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import dimension.DimensionConverter
import app.ui.extensions.tint
import app.resources6.ColorResources
import app.ui.extensions.getColorCompat

/** Creates a circular progress drawable; a color of 0 falls back to the primary color. */
fun Context.createProgressDrawable(
    progressColor: Int = 0,
    strokeWidth: Int = 2,
    centerRadius: Int = 8,
    autostart: Boolean = false
): CircularProgressDrawable {
    return CircularProgressDrawable(this)
        .apply {
            // Stroke width and radius are given in dp and turned into px with the receiving
            // context, so the defaults mean 2dp and 8dp.
            setStrokeWidth(DimensionConverter.dpToPx(strokeWidth, this@createProgressDrawable))
            this.centerRadius = DimensionConverter.dpToPx(centerRadius, this@createProgressDrawable)
            arrowScale = 1f
            tint(if (progressColor == 0) {
                this@createProgressDrawable.getColorCompat(ColorResources.main_color_primary)
            } else {
                progressColor
            })
            // Without autostart the drawable stays idle until the caller calls start().
            if (autostart) {
                start()
            }
        }
}
