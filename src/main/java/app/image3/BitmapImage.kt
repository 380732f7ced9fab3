/*
 * Adapts a Bitmap to n_2, taking its size from the bitmap, delegating a() to b_2.a, and painting
 * the bitmap on draw.
 */
package app.image3

import android.graphics.Bitmap
import android.graphics.Canvas
import app.lifecycle.util.b_2

data class BitmapImage(
    val bitmap: Bitmap,
    val shareable: Boolean
) : n_2 {

    override val width: Int
        get() = bitmap.width
    override val height: Int
        get() = bitmap.height

    override fun a(): Long = b_2.a(bitmap)

    override fun b(): Boolean = shareable

    override fun c(canvas: Canvas) {
        // Draws at the canvas origin without scaling, using a null paint.
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }
}
