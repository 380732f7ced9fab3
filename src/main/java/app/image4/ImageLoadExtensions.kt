/*
 * Three View and ImageView extensions turn a URI string and optional settings into an image option
 * through ImageOptionBuilder and hand it to ImageLoader. One suspends and returns the drawable,
 * one delivers it to a callback, and one displays it in the ImageView itself.
 */
package app.image4

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import dimension.DimensionConverter
import image.target.DrawableTarget

suspend fun View.loadDrawable(
    uriString: String?,
    size: ImageSize?,
): Drawable? {
    // A null or empty URI returns null before any loading starts, and a missing size falls back to
    // a default ImageSize.
    if (uriString.isNullOrEmpty()) return null

    val option = ImageOptionBuilder()
        .setUriString(uriString)
        .setSize(size ?: ImageSize())
        .build()

    return ImageLoader.loadImage(context, option)
}

fun View.loadImage(
    uriString: String?,
    size: ImageSize? = null,
    onLoaded: (Drawable) -> Unit = {},
) {
    if (uriString.isNullOrEmpty()) return

    val option = ImageOptionBuilder()
        .setUriString(uriString)
        .setSize(size ?: ImageSize())
        .build()

    // The loaded drawable reaches the caller only through onLoaded, because nothing is returned
    // here.
    val target = DrawableTarget(
        loaded = onLoaded,
    )

    ImageLoader.loadIntoTarget(this, target, option)
}

fun ImageView.displayImage(
    uriString: String?,
    placeholder: Int? = null,
    error: Int? = null,
    transform: TransformType? = null,
    radius: Int = 0
) {
    if (uriString.isNullOrEmpty()) return

    ImageOptionBuilder()
        .setView(this)
        .setUriString(uriString)
        .setPlaceholder(placeholder ?: 0)
        .setError(error ?: 0)
        .setTransformType(transform ?: TransformType.NONE)
        .setRadius(DimensionConverter.dpToPx(radius, context).toInt())
        .build()
        .let { option -> ImageLoader.loadIntoOptionView(option) }
}
