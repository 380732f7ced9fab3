/*
 * Displays images in Compose. A Painter is drawn straight away. Any other model is loaded to a
 * bitmap with Glide on the IO dispatcher through produceState, and the loaded image, the
 * placeholder or an empty Box is shown. asyncImageWithModel forwards an ImageLoadRequest without
 * callbacks or placeholder.
 */
@file:JvmName("AsyncImages")

package app.image.compose

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.image.request.ImageLoadRequest
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the image [model] stands for: a [Painter] is drawn as it is; anything else (a URL, file,
 * resource id, [ImageLoadRequest]) is loaded, with [placeholder] (or nothing) shown until it is
 * there and when the load fails.
 */
@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    onLoading: (() -> Unit)? = null,
    onSuccess: (() -> Unit)? = null,
    onError: (() -> Unit)? = null,
    contentScale: ContentScale = ContentScale.Fit
) {
    if (model is Painter) {
        Image(model, contentDescription, modifier, contentScale = contentScale)
        return
    }
    val context = LocalContext.current
    val data = if (model is ImageLoadRequest) model.data else model
    // Keyed on data, so a new source restarts the load, while recomposing with the same data keeps
    // the current bitmap.
    val bitmap by produceState<ImageBitmap?>(null, data) {
        // Clears the previous bitmap so the old image is not shown while the new one loads.
        value = null
        onLoading?.invoke()
        value = withContext(Dispatchers.IO) {
            // submit().get() blocks this IO thread until Glide finishes; any failure becomes null,
            // which leads to onError and the placeholder.
            runCatching { Glide.with(context.applicationContext).asBitmap().load(data).submit().get().asImageBitmap() }.getOrNull()
        }
        if (value != null) onSuccess?.invoke() else onError?.invoke()
    }
    val show: @Composable (ImageBitmap?) -> Unit = { image ->
        when {
            image != null -> Image(image, contentDescription, modifier, contentScale = contentScale)
            placeholder != null -> Image(placeholder, contentDescription, modifier, contentScale = contentScale)
            else -> Box(modifier)
        }
    }
    // Crossfade animates from placeholder to bitmap only when the request asks for it.
    if (model is ImageLoadRequest && model.crossfade) Crossfade(bitmap) { show(it) } else show(bitmap)
}

/** [AsyncImage] of an [ImageLoadRequest]. */
@Composable
fun asyncImageWithModel(
    model: ImageLoadRequest,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit
) = AsyncImage(model, contentDescription, modifier, contentScale = contentScale)
