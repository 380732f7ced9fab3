package color

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.image.request.ImageLoadRequest
import app.image.request.crossfade

/**
 * What the image composables (app.image.compose.AsyncImage) load for [data] (a URL, file or resource), kept across
 * recompositions while [data] stays the same; the image fades in.
 */
@Composable
fun rememberImageModel(data: Any?): ImageLoadRequest {
    val context = LocalContext.current
    return remember(context, data) { ImageLoadRequest.Builder(context).data(data).crossfade(true).build() }
}

/** The image model of this URL (see [rememberImageModel]). */
@Composable
fun String.rememberImagePainter(): ImageLoadRequest = rememberImageModel(this)
