package shimmer.skeleton

import android.content.Context
import androidx.annotation.DimenRes
import dimension.DimensionConverter
import app.ui.extensions.getColorCompat
import app.ui.drawing.f_2

interface ShimmerResources {

    /**
     * Wraps a resolved color resource in f_2; no font is loaded.
     */
    fun getFont(context: Context, id: Int): f_2 {
        return f_2.b(context.getColorCompat(id))
    }

    /**
     * Result is in pixels.
     */
    fun getDimension(context: Context, @DimenRes res: Int): Float {
        return DimensionConverter.toPixels(res, context)
    }
}
