/*
 * Draws the input into a new bitmap shaped as a rectangle with rounded corners, one radius per
 * corner. transform first resolves the output size with resolveSize, unpacks the packed width and
 * height, then fills that rectangle using a paint made from the input. The cache key encodes the
 * class and all four radii, so instances with the same radii are equal.
 */
package app.image2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import app.lifecycle.util.BitmapConfigs
import app.lifecycle.util.SizePacking
import app.math.PixelMath
import app.size.Dimension
import app.size.ImageScale
import app.size.Size2
import app.size.isOriginal
import imagecache.ScaleCalculator

class RoundedCornersTransformation(
    val topLeft: Float = 0f,
    val topRight: Float = 0f,
    val bottomLeft: Float = 0f,
    val bottomRight: Float = 0f,
    ) : BitmapTransformation() {

    /**
     * Negative radii throw IllegalArgumentException at construction; zero is allowed and gives a
     * square corner.
     */
    init {
        require(topLeft >= 0f && topRight >= 0f && bottomLeft >= 0f && bottomRight >= 0f) {
            "All radii must be >= 0."
        }
    }

    /**
     * Radii 4, 4, 0, 0 yield a key ending in "-4.0,4.0,0.0,0.0", so the order of the four values
     * matters.
     */
    private val key = this::class.qualifiedName + "-" + "$topLeft,$topRight,$bottomLeft,$bottomRight"

    override fun cacheKey(): String = key

    override suspend fun transform(input: Bitmap, size: Size2): Bitmap {
        val packedSize = resolveSize(input, size)
        val outW = SizePacking.unpackWidth(packedSize)
        val outH = SizePacking.unpackHeight(packedSize)

        val output = Bitmap.createBitmap(outW, outH, BitmapConfigs.config(input))
        val canvas = Canvas(output)
        val paint = BitmapPaints.createFillPaint(input, outW, outH)

        // When all four radii match, one drawRoundRect call suffices; all 8 draws every corner
        // with x and y radius 8.
        if (topLeft == topRight && topRight == bottomLeft && bottomLeft == bottomRight) {
            canvas.drawRoundRect(0f, 0f, outW.toFloat(), outH.toFloat(), topLeft, topLeft, paint)
        } else {
            // Path.addRoundRect takes x,y pairs clockwise from top-left, so bottom-right comes
            // before bottom-left here, unlike the constructor's order.
            val radii = floatArrayOf(
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft,
                )

            val rect = RectF(0f, 0f, outW.toFloat(), outH.toFloat())
            val path = Path().apply {
                addRoundRect(rect, radii, Path.Direction.CW)
            }

            canvas.drawPath(path, paint)
        }

        return output
    }

    // Input size for an original size, the target size when both sides are in pixels,
    // otherwise the input scaled to fill the target.
    fun resolveSize(input: Bitmap, size: Size2): Long {
        return if (size.isOriginal) {
            SizePacking.pack(input.width, input.height)
        } else {
            val w = size.width
            val h = size.height

            // Only when both sides are exact pixel counts is the target used as given, even if
            // that changes the aspect ratio.
            if (w is Dimension.Pixels && h is Dimension.Pixels) {
                SizePacking.pack(w.pixels, h.pixels)
            } else {
                val srcW = input.width
                val srcH = input.height

                val maxW = (size.widthCopy as? Dimension.Pixels)?.pixels ?: Int.MIN_VALUE
                val maxH = (size.heightCopy as? Dimension.Pixels)?.pixels ?: Int.MIN_VALUE

                val scaleFactor = ScaleCalculator.scale(srcW, srcH, maxW, maxH, ImageScale.FILL)

                val resW = PixelMath.roundToPixels(srcW * scaleFactor)
                val resH = PixelMath.roundToPixels(srcH * scaleFactor)

                SizePacking.pack(resW, resH)
            }
        }
    }
}
