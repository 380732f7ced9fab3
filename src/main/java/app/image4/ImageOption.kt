/*
 * Immutable set of settings for one image load, read by ImageLoader to pick the source and
 * configure the Glide request.
 */
package app.image4

import android.widget.ImageView

data class ImageOption(
    val view: ImageView?,
    val uriRes: Int,
    val uriString: String,
    val placeholder: Int,
    val error: Int,
    val listener: ImageListener?,
    val transformType: TransformType,
    val radius: Int,
    val crossFadeDuration: Int,
    val size: ImageSize,
    val conversionToBitmap: Boolean,
)
