/*
 * Collects image-load settings through chained setters that each return the builder, then build
 * validates them and copies them into an ImageOption. Fields start with defaults: no view, an
 * empty source string, resource id 0, a crossfade of 150, the original size and
 * TransformType.NONE. uriRes and conversionToBitmap have no setter, and build always passes a null
 * listener.
 */
package app.image4

import android.widget.ImageView
import pdf.resources.EmptyResources

internal class ImageOptionBuilder() {

    private var view: ImageView? = null
    /**
     * 0 means no resource id; ImageLoader uses uriRes only when it is positive and otherwise falls
     * back to uriString.
     */
    private var uriRes: Int? = 0
    private var uriString: String? = ""
    private var placeholder: Int? = 0
    private var error: Int? = EmptyResources.empty_category
    private var transformType: TransformType? = TransformType.NONE
    private var radius: Int? = 0
    /**
     * Passed to Glide's withCrossFade as the duration in milliseconds.
     */
    private var crossFadeDuration: Int? = 150
    /**
     * The original size has both sides 0, so ImageLoader sets no explicit size from it.
     */
    private var size: ImageSize? = ImageSize.original
    private var conversionToBitmap: Boolean? = true


    fun setView(view: ImageView?): ImageOptionBuilder {
        this.view = view
        return this
    }

    fun setUriString(uriString: String): ImageOptionBuilder {
        this.uriString = uriString
        return this
    }


    fun setPlaceholder(placeholder: Int): ImageOptionBuilder {
        this.placeholder = placeholder
        return this
    }


    fun setError(error: Int): ImageOptionBuilder {
        this.error = error
        return this
    }


    fun setTransformType(transformType: TransformType): ImageOptionBuilder {
        this.transformType = transformType
        return this
    }


    fun setRadius(radius: Int): ImageOptionBuilder {
        this.radius = radius
        return this
    }


    fun setCrossFadeDuration(crossFadeDuration: Int): ImageOptionBuilder {
        this.crossFadeDuration = crossFadeDuration
        return this
    }


    fun setSize(size: ImageSize): ImageOptionBuilder {
        this.size = size
        return this
    }

    fun build(): ImageOption {
        validate()
        // The !! unwrapping relies on validate having run first, which throws
        // IllegalStateException naming the field if any field is null.
        return ImageOption(
            view,
            uriRes!!,
            uriString!!,
            placeholder!!,
            error!!,
            null,
            transformType!!,
            radius!!,
            crossFadeDuration!!,
            size!!,
            conversionToBitmap!!
        )
    }

    private fun validate() {
        check(uriRes != null) { "uriRes must not be null" }
        check(uriString != null) { "uriString must not be null" }
        check(placeholder != null) { "placeholder must not be null" }
        check(error != null) { "error must not be null" }
        check(transformType != null) { "transformType must not be null" }
        check(radius != null) { "radius must not be null" }
        check(crossFadeDuration != null) { "crossFadeDuration must not be null" }
        check(size != null) { "size must not be null" }
        check(conversionToBitmap != null) { "conversionToBitmap must not be null" }
    }

}
