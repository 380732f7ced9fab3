/*
 * Default helpers that resolve color and dimension resources for skeleton styling. Implementers
 * such as SkeletonLoader inherit them without overriding.
 */
package app.skeleton

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import dimension.DimensionConverter
import app.ui.drawing.MutableColor
import app.ui.extensions.getColor

interface SkeletonStyleProvider {
    fun getSkeletonColor(context: Context, @ColorRes res: Int): MutableColor {
        // Wraps the resolved ARGB color int in a MutableColor.
        return MutableColor.fromBoxedArgb(context.getColor(res))
    }

    fun getDimensionPx(context: Context, @DimenRes dimen: Int): Float {
        return DimensionConverter.getDimension(dimen, context)
    }
}
