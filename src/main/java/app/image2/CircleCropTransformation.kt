/*
 * Draws the input as a filled circle in a new square bitmap, ignoring the requested size: a
 * 300×200 input gives a 200×200 output and a radius-100 circle centred at (100, 100). The key is
 * just the class name, so all instances are equal.
 */
package app.image2

import android.graphics.Bitmap
import android.graphics.Canvas
import app.lifecycle.util.BitmapConfigs
import app.size.Size2
import kotlin.math.min

class CircleCropTransformation : BitmapTransformation() {

    private val key = this::class.qualifiedName.toString()

    override fun cacheKey(): String = key

    override suspend fun transform(input: Bitmap, size: Size2): Bitmap {
        val width = input.getWidth()
        val height = input.getHeight()
        val diameter = min(width, height)

        val output = Bitmap.createBitmap(diameter, diameter, BitmapConfigs.config(input))
        val canvas = Canvas(output)
        val paint = BitmapPaints.createFillPaint(input, diameter, diameter)

        val r = diameter / 2f
        canvas.drawCircle(r, r, r, paint)

        return output
    }
}
