/*
 * Helpers for loading drawables by resource id, tinting them with a single colour and rendering
 * them into bitmaps. loadDrawable is the common entry point: loadTintedDrawable tints its result,
 * and toBitmap draws it onto a canvas.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.ui.extensions.getDrawable

object DrawableTintUtils {

    /**
     * Applies provided tint color to a given drawable, if there is one
     */
    @JvmStatic
    fun tintDrawable(drawable: Drawable?, @ColorInt color: Int) {
        if (drawable != null) {
            // SRC_ATOP paints the colour only where the drawable already has pixels, keeping its
            // transparency.
            val filter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            // mutate gives this drawable its own state, so the filter does not spread to other
            // drawables loaded from the same resource.
            drawable.mutate().colorFilter = filter
        }
    }

    /**
     * Converts a resource identifier into a bitmap using the given context.
     */
    @JvmStatic
    fun toBitmap(context: Context, @DrawableRes drawableId: Int): Bitmap {
        // A zero id or a failed load makes checkNotNull throw IllegalStateException.
        val resource = checkNotNull(loadDrawable(context, drawableId)) {
            "Drawable cannot be null"
        }

        // Drawables without an intrinsic size report -1, which createBitmap rejects.
        val bitmap = Bitmap.createBitmap(
            resource.intrinsicWidth,
            resource.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        resource.setBounds(0, 0, canvas.width, canvas.height)
        resource.draw(canvas)
        return bitmap
    }

    @JvmStatic
    fun loadDrawable(context: Context, @DrawableRes drawableId: Int): Drawable? {
        return if (drawableId == 0) {
            null // Resources.ID_NULL
        } else {
            // Any exception thrown while loading becomes null instead of propagating.
            runCatching {
                context.getDrawable(drawableId)?.mutate()
            }.getOrNull()
        }
    }

    @JvmStatic
    fun loadTintedDrawable(
        context: Context,
        @DrawableRes drawableId: Int,
        @ColorInt tint: Int
    ): Drawable? {
        val drawable = loadDrawable(context, drawableId)
        tintDrawable(drawable, tint)
        return drawable
    }
}
