/*
 * Keeps one process-wide ImageLoader in an atomic reference. a returns the stored loader if there
 * is one; otherwise c builds one by trying an a_2 factory held in the reference, then g0_2, then
 * f0_2, and publishes it so that concurrent callers end up with the same instance.
 */
package app.image3

import android.content.Context
import java.util.concurrent.atomic.AtomicReference

object d0_2 {
    private val b = AtomicReference<Any?>(null)

    @JvmStatic
    fun a(context: Context): ImageLoader {
        var imageLoader = b().get()
        return if (imageLoader is ImageLoader) imageLoader else c(context)
    }

    fun b(): AtomicReference<Any?> = b

    // Creates the loader at most once per call and publishes it with compare-and-set.
    fun c(context: Context): ImageLoader {
        val reference = b()
        var imageLoader: ImageLoader? = null

        while (true) {
            val currentValue = reference.get()
            val newValue: Any?
            if (currentValue is ImageLoader) {
                newValue = currentValue
            } else {
                if (imageLoader == null) {
                    imageLoader = (currentValue as? a_2)?.a(context)
                        ?: g0_2.a(context)?.a(context)
                        ?: f0_2.c().a(context)
                }
                newValue = imageLoader
            }
            // If another thread changed the value first, the loop retries and adopts whatever
            // loader was already published.
            if (reference.compareAndSet(currentValue, newValue)) {
                return newValue as ImageLoader
            }
        }
    }

    fun interface a_2 {
        fun a(context: Context): ImageLoader
    }
}
