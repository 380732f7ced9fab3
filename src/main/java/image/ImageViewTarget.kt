/*
 * Adapts an ImageView to ImageTarget by reading and writing its drawable directly. Equality and
 * hashing follow the wrapped view, so two targets over one view are equal.
 */
package image

import android.graphics.drawable.Drawable
import android.widget.ImageView

open class ImageViewTarget(private val view: ImageView) : ImageTarget() {
    override fun getDrawable2(): Drawable? {
        return view.drawable
    }

    override fun setDrawable(drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }

    override fun getView(): ImageView {
        return view
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Subclass instances over the same view also compare equal.
        return other is ImageViewTarget && view == other.view
    }

    override fun hashCode(): Int {
        return view.hashCode()
    }

    override fun toString(): String {
        return "ImageViewTarget(view=$view)"
    }
}
