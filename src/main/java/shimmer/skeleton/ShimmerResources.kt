package shimmer.skeleton

import android.content.Context
import androidx.annotation.DimenRes
import dimension.DimensionConverter
import app.ui.extensions.getColorCompat
import app.ui.drawing.MutableColor

interface ShimmerResources {

    /**
     * Wraps a resolved color resource in a MutableColor; no font is loaded.
     */
    fun getFont(context: Context, id: Int): MutableColor {
        return MutableColor.fromBoxedArgb(context.getColorCompat(id))
    }

    /**
     * Result is in pixels.
     */
    fun getDimension(context: Context, @DimenRes res: Int): Float {
        return DimensionConverter.getDimension(res, context)
    }
}
