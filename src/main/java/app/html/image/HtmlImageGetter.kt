/*
 * Html.ImageGetter that returns a placeholder for each image source right away. It fills the
 * placeholder in the background by loading through the image loader on IO inside the TextView's
 * view-tree lifecycle scope. On the main thread, the loaded drawable is handed to the placeholder
 * and the text is reassigned so the layout is redone.
 */
package app.html.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.image4.ImageLoader
import app.image4.ImageLoaderContract
import app.image4.ImageOptionBuilder
import app.image4.ImageSize
import app.resources8.DrawableResIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HtmlImageGetter : Html.ImageGetter {
    private val imageLoader: ImageLoaderContract
    private val textView: TextView
    /**
     * Resolved lazily and then cached, including a null result when the view has no lifecycle
     * owner.
     */
    private val lifecycle: LifecycleCoroutineScope? by lazy {
        textView.findViewTreeLifecycleOwner()?.lifecycleScope
    }
    private val context: Context
        get() = textView.context

    constructor(textView: TextView, imageLoader: ImageLoaderContract) {
        this.textView = textView
        this.imageLoader = imageLoader
    }

    constructor(textView: TextView) {
        this.textView = textView
        // Falls back to the shared ImageLoader object.
        this.imageLoader = ImageLoader
    }

    private suspend fun loadDrawable(source: String): Drawable? {

        // Uses a 250 ms cross-fade, a default error image and a default ImageSize.
        val imageOption =
            ImageOptionBuilder()
                .setUriString(source)
                .setCrossFadeDuration(250)
                .setError(DrawableResIds.ic_empty_generics_default)
                .setSize(ImageSize())
                .build()

        return imageLoader.loadImage(context, imageOption)
    }

    override fun getDrawable(source: String): Drawable {
        val drawable = PlaceholderDrawable(textView)

        /*
         * Images are only loaded when the container view has a lifecycle owner;
         * the placeholder is updated on the main thread once loading finishes.
         */
        lifecycle?.launch(Dispatchers.IO) {
            val loadedDrawable = loadDrawable(source)

            // A null result leaves the 1x1 placeholder in place.
            loadedDrawable?.let {

                launch(Dispatchers.Main) {
                    drawable.setDrawable(it)
                    textView.invalidate()
                    // Reassigning the text makes the TextView lay the span out again with the
                    // bounds set by setDrawable.
                    textView.text = textView.text
                }
            }
        }

        return drawable
    }
}
