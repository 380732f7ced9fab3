package app.image.request

import android.content.Context

/** What an image composable loads: [data] (a URL, file or resource) and whether it fades in. */
class ImageLoadRequest private constructor(val context: Context, val data: Any?, val crossfade: Boolean) {

    class Builder(private val context: Context) {
        private var data: Any? = null
        internal var crossfade = false

        fun data(data: Any?) = apply { this.data = data }

        fun build() = ImageLoadRequest(context, data, crossfade)
    }
}

fun ImageLoadRequest.Builder.crossfade(enable: Boolean) = apply { crossfade = enable }
