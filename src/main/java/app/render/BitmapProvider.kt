/*
 * Hands out one reusable bitmap per ImageView, kept in the view's tag and created from params on
 * first request. Each provided bitmap is cleared to transparent and set on the view, and recycle
 * frees every created bitmap and blocks later provide calls.
 */
package app.render

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import pdf.resources.R

class BitmapProvider(val params: BitmapOptions) {

    /**
     * Tracks every created bitmap so recycle can free them all.
     */
    private val bitmaps = mutableSetOf<Bitmap>()

    private var recycled = false

    private fun createBitmap(view: ImageView, options: BitmapOptions): Bitmap {
        val bitmap = Bitmap.createBitmap(
            options.width,
            options.height,
            options.config
        )
        bitmaps += bitmap
        view.setTag(R.id.bitmap, bitmap)
        return bitmap
    }

    fun provide(imageView: ImageView): Bitmap {
        check(!recycled) { "BitmapProvider is recycled" }
        val bitmap = imageView.taggedBitmap ?: createBitmap(imageView, params)
        bitmap.eraseColor(Color.TRANSPARENT)
        imageView.setImageBitmap(bitmap)
        return bitmap
    }

    private val ImageView.taggedBitmap: Bitmap?
        get() = getTag(R.id.bitmap) as Bitmap?

    fun recycle() {
        bitmaps.forEach(Bitmap::recycle)
        bitmaps.clear()
        recycled = true
    }
}
