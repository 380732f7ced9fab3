/*
 * Builds a MaterialShapeDrawable whose four corners can each have their own radius and share one
 * corner family. The fill color and elevation are also set on the builder. The public fields and
 * chained setters change the builder's state, and build reads that state to make a new drawable
 * each time it is called.
 */
package ui.shape

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import dimension.DimensionConverter

class ShapeDrawableBuilder(private val context: Context) {

    var topLeftRadius: Float = 0f
    var topRightRadius: Float = 0f
    var bottomLeftRadius: Float = 0f
    var bottomRightRadius: Float = 0f
    var cornerFamily: Int = CornerFamily.ROUNDED
    var elevation: Float = 0f
    /**
     * build passes this value to getColorStateList, so a real color resource must be set before
     * build is called.
     */
    private var colorRes = Resources.ID_NULL

    fun setColorRes(colorRes: Int): ShapeDrawableBuilder {
        this.colorRes = colorRes
        return this
    }

    /**
     * An Int is read as dp and converted by DimensionConverter.dpToPx, while a Float is taken as
     * pixels unchanged. For example, 8 is converted but 8f stays 8 pixels. Any other Number type,
     * such as Double, throws.
     */
    private fun resolveRadiusPx(number: Number): Float = when (number) {
        is Int -> DimensionConverter.dpToPx(context, number)
        is Float -> number
        else -> throw NumberFormatException("Value of cornerRadius must be a Float or Int")
    }

    /**
     * Overwrites all four corner fields, so any per-corner radii must be set after this call.
     */
    fun setCornerRadius(radius: Number): ShapeDrawableBuilder {
        val pxValue = resolveRadiusPx(radius)
        topLeftRadius = pxValue
        topRightRadius = pxValue
        bottomLeftRadius = pxValue
        bottomRightRadius = pxValue
        return this
    }

    fun build(): Drawable {
        val shape = ShapeAppearanceModel.Builder()
            .setTopLeftCorner(cornerFamily, topLeftRadius)
            .setTopRightCorner(cornerFamily, topRightRadius)
            .setBottomLeftCorner(cornerFamily, bottomLeftRadius)
            .setBottomRightCorner(cornerFamily, bottomRightRadius)
            .build()
        val drawable = MaterialShapeDrawable(shape)
        drawable.fillColor = context.getColorStateList(colorRes)
        drawable.elevation = elevation
        return drawable
    }
}
