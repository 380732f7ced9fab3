/*
 * Glide target that wraps a loaded bitmap in a BitmapDrawable and hands it to the subclass through
 * setDrawable. context and ownerProvider are lateinit and must be assigned before a load finishes
 * or the owner is destroyed. On destroy it unregisters itself from the lazily provided owner and
 * clears its Glide request.
 */
package de.lanvivex.ui.component.image.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

abstract class ImageTarget : CustomTarget<Bitmap>(), DefaultLifecycleObserver {

    lateinit var context: Context

    lateinit var ownerProvider: Lazy<LifecycleOwner?>

    private val owner: LifecycleOwner?
        get() = ownerProvider.value

    /**
     * Left empty, so a cleared load does not undo what setDrawable last received.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val drawable = BitmapDrawable(context.resources, resource)
        setDrawable(drawable)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        this.owner?.lifecycle?.removeObserver(this)
        request?.clear()
    }

    abstract fun setDrawable(drawable: Drawable)
}
