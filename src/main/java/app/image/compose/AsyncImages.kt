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
import androidx.compose.ui.layout.ContentScale
import app.image.request.ImageLoadRequest
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows the image [model] loads once it is there (nothing before, nor when the load fails). */
@Composable
fun asyncImageWithModel(
    model: ImageLoadRequest,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit
) {
    val bitmap by produceState<ImageBitmap?>(null, model.data) {
        value = withContext(Dispatchers.IO) {
            runCatching { Glide.with(model.context).asBitmap().load(model.data).submit().get().asImageBitmap() }.getOrNull()
        }
    }
    val show: @Composable (ImageBitmap?) -> Unit = { image ->
        if (image == null) Box(modifier) else Image(image, contentDescription, modifier, contentScale = contentScale)
    }
    if (model.crossfade) Crossfade(bitmap) { show(it) } else show(bitmap)
}
