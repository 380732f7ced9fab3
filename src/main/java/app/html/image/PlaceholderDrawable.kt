package app.html.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.TextView
import dimension.DimensionConverter

/**
 * @param container TextView in which the HTML will be rendered. It's necessary for image width calculations.
 */
class PlaceholderDrawable(private val container: TextView) :
    BitmapDrawable(container.resources, createPlaceholderBitmap()) {

    companion object {
        fun createPlaceholderBitmap(): Bitmap {
            // A 1x1 RGB_565 bitmap gives the BitmapDrawable a valid bitmap, but its pixels never
            // show because draw is overridden.
            return Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)
        }
    }

    private var drawable: Drawable? = null
    private val spacing by lazy {
        DimensionConverter.dp(
            20,
            container.context
        )
    }

    override fun draw(canvas: Canvas) {
        // Draws nothing until setDrawable supplies the loaded image.
        drawable?.draw(canvas)
    }

    /**
     * If the width of the image is larger than the width of the container in which the HTML content is displayed,
     * the width of the image is reduced a little with regard to the spacing.
     */
    private fun correctWidth(width: Int): Int {
        val containerWidth = container.width - container.paddingEnd - container.paddingStart
        return if (width > containerWidth) {
            // Example: a 1080px container with 40px padding on each side gives 1000. A 1200px
            // image then gets 1000 minus 20dp, which is 940 at 3x density. Height is not scaled.
            containerWidth - spacing
        } else {
            width
        }
    }

    fun setDrawable(drawable: Drawable) {
        this.drawable = drawable

        val drawableWidth = drawable.intrinsicWidth
        val correctedWidth = correctWidth(drawableWidth)

        val drawableHeight = drawable.intrinsicHeight

        drawable.setBounds(0, 0, correctedWidth, drawableHeight)
        // Both bounds are set. The inner drawable paints at this size, and the outer bounds are
        // the space the text layout reserves for the image.
        setBounds(0, 0, correctedWidth, drawableHeight)
    }
}
