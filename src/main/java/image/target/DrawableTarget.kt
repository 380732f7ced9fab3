package image.target

import android.graphics.drawable.Drawable
import app.callback.ResultCallback

/** Hands a loaded drawable to [loaded]. */
class DrawableTarget(private val loaded: (Drawable) -> Unit) : ResultCallback {
    override fun callback(drawable: Drawable) = loaded(drawable)
}
