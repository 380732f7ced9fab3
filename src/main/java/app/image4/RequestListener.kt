/*
 * Implements Glide's request listener for drawables, but the listener argument is not kept, so
 * neither callback uses it.
 */
package app.image4

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target

/**
 * Every callback leaves the result to the request's own target (returns false).
 */
class RequestListener(listener: ImageListener?) : com.bumptech.glide.request.RequestListener<Drawable> {
    /**
     * Returning false on failure lets Glide go on to show the error drawable set in applyOptions.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

    override fun onResourceReady(
        resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
    ) = false
}
