/*
 * Loads a language's flag icon into a view through ImageLoader and passes the loaded drawable on
 * to the caller's lambda.
 */
package util.display

import android.graphics.drawable.Drawable
import android.view.View
import app.image4.ImageLoader
import app.image4.ImageOptionBuilder
import app.callback.ResultCallback
import app.language.LanguageModel

object FlagImageLoader {

    fun load(view: View, languageModel: LanguageModel, onLoaded: (Drawable) -> Unit) {
        val callback = DrawableCallback(onLoaded)
        // The request uses the language's icon as a URI string and its imageSize as the target
        // size.
        val options = ImageOptionBuilder()
            .setUriString(languageModel.icon.toString())
            .setSize(languageModel.imageSize)
            .build()

        ImageLoader.loadIntoTarget(view, callback, options)
    }

    /**
     * Adapts a plain lambda to ResultCallback.
     */
    class DrawableCallback(private val onLoaded: ((Drawable) -> Unit)) : ResultCallback {

        override fun callback(drawable: Drawable) {
            onLoaded.invoke(drawable)
        }
    }
}
