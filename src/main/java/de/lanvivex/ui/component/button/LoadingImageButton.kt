/*
 * An image button that swaps its image for the progress drawable while animating, and back to the
 * drawable it had at construction when animating stops.
 */
package de.lanvivex.ui.component.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import de.lanvivex.ui.component.imageview.BaseLoadingImageView

class LoadingImageButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseLoadingImageView(context, attrs) {
    /**
     * Captured once at construction; stopping the animation always shows this drawable, not any
     * image set later.
     */
    private var defaultDrawable: Drawable? = drawable
    override fun setAnimating(animating: Boolean) {
        if (animating) {
            setImageDrawable(progress)
            progress.start()
        } else {
            setImageDrawable(defaultDrawable)
            progress.stop()
        }
    }
}
