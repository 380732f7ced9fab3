/*
 * Decodes an SVG from a cache entry and renders it to an image sized for the request. fetch moves
 * the blocking work into runInterruptible, and decodeSvg chooses an intrinsic size, scales it for
 * original-size requests, asks ScaleCalculator for a target size, fits the document to it and
 * renders. The nested Factory creates a fetcher only for results that look like SVG and passes
 * along its decoder, scale function and flags.
 */
package app.image

import android.content.Context
import app.fetch.SourceFetchResult
import app.image3.ImageLoader
import app.image3.ImageUtils
import app.lifecycle.util.PackedSize
import app.math.PixelMath
import app.pdf.DisplayUtils
import app.request.Scope
import app.request.precisionOf
import app.size.isOriginal
import imagecache.CacheEntry
import imagecache.Fetcher
import imagecache.FetchResult
import imagecache.ScaleCalculator
import kotlinx.coroutines.runInterruptible
import okio.use
import kotlin.coroutines.EmptyCoroutineContext

/** Decodes scalable vector graphics.  */
class SvgFetcher(
    private val source: CacheEntry,
    private val options: Scope,
    private val decoderFactory: SvgDocument.Factory,
    private val scaleFunction: (Context) -> Number,
    private val scaleToDensity: Boolean,
    private val invertColors: Boolean,

    ) : Fetcher {

    /**
     * EmptyCoroutineContext keeps the caller's dispatcher, while runInterruptible turns coroutine
     * cancellation into a thread interrupt during decoding.
     */
    override suspend fun fetch() = runInterruptible(EmptyCoroutineContext) {
        decodeSvg()
    }

    private fun decodeSvg(): FetchResult {
        // Decode the SVG.
        val document = source.source().use { decoderFactory.decode(it) }

        // Get the SVG's width, height, and viewBox.
        val viewBox = document.viewBoxValue
        var width: Float
        var height: Float
        // When scaleToDensity is false, an existing viewBox is ignored for sizing and the width
        // and height attributes are used.
        if (scaleToDensity && viewBox != null) {
            // Prefer to get the size from the viewbox if we're scaling to the density.
            width = viewBox.width()
            height = viewBox.height()
        } else {
            // Otherwise, get the size from width/height attributes.
            width = document.width
            height = document.height
        }

        // With the density scale function and a density of 2, a 24x24 document becomes 48x48;
        // non-positive dimensions are left as they are so they fall back to 512 below.
        if (isOriginal(options.size) ) {
            // For the original size, multiply the intrinsic size by the factor the scale function gives for the context.
            val scale = scaleFunction(options.context).toFloat()
            if (width > 0) width *= scale
            if (height > 0) height *= scale
        }
        // Without an intrinsic dimension, 512 px is used instead.
        val dstSize: PackedSize = ScaleCalculator.computeSize(
            srcWidth = if (width > 0) PixelMath.roundToPixel(width) else 512,
            srcHeight = if (height > 0) PixelMath.roundToPixel(height) else 512,
            size = options.size,
            scale = options.scale,
            precision = precisionOf(options),
        )

        var targetWidth = dstSize.width()
        var targetHeight = dstSize.height()
        // If either dimension is unknown, the document is rendered at dstSize unchanged, which
        // keeps the 512 fallback.
        if (width > 0 && height > 0) {
            // Scale the source to the target size.
            val scale = ScaleCalculator.computeScale(
                srcWidth = width,
                srcHeight = height,
                dstWidth = targetWidth,
                dstHeight = targetHeight,
                precisionScale = options.scale,
            )
            // Truncation drops the fraction, so a scale of 1.5 applied to a width of 33.3 gives
            // 49.
            targetWidth = (scale * width).toInt()
            targetHeight = (scale * height).toInt()

            // The view box uses the unscaled intrinsic size in document units, so the content maps
            // onto the render size.
            if (viewBox == null) {
                // Create a view box if it doesn't exist.
                document.setViewBox(SvgDocument.ViewBox(0f, 0f, document.width, document.height))
            }
        }
        // These settings are applied on every path, including when no intrinsic size was found.
        document.also {
            it.setStyle("100%")
            it.setPreserveAspectRatio("100%")
            it.setOptions(options)
        }
        val image = document.render(targetWidth, targetHeight).let {
            // The image is padded before its colors are inverted.
            if (invertColors) ImageUtils.invertColors(ImageUtils.padded(it)) else it
        }

        return FetchResult(
            from=image,
            fromCache=invertColors
        )
    }

    class Factory(
        private val decoderFactory: SvgDocument.Factory,
        private val scaleFunction: (Context) -> Number,
        private val scaleToDensity: Boolean,
        private val invertColors: Boolean
    ):Fetcher.Factory {

        /**
         * Uses the default decoder; useViewBoundsAsIntrinsicSize selects the display density
         * scale, otherwise the scale stays at 1.
         */
        constructor(
            scaleToDensity: Boolean = true,
            invertColors: Boolean = true,
            useViewBoundsAsIntrinsicSize: Boolean = false
        ) : this(
            decoderFactory = SvgDocument.Factory.defaultInstance,
            scaleFunction = if (useViewBoundsAsIntrinsicSize) {
                DISPLAY_DENSITY_SCALE_FUNCTION
            } else {
                UNIT_SCALE_FUNCTION
            },
            scaleToDensity = scaleToDensity,
            invertColors = invertColors
        )

        override fun create(
            res: SourceFetchResult,
            options: Scope,
            imageLoader: ImageLoader
        ): Fetcher? {
            // Non-SVG results get null, so no SvgFetcher is created for them.
            if (!isSvg(res)) return null
            return SvgFetcher(
                source = res.source(),
                options = options,
                decoderFactory = decoderFactory,
                scaleFunction = scaleFunction,
                scaleToDensity = scaleToDensity,
                invertColors = invertColors
            )
        }


        fun isSvg(res: SourceFetchResult): Boolean {
            // Short-circuiting means the source is sniffed only when the MIME type is not
            // image/svg+xml.
            return res.mimeType == "image/svg+xml" ||
                    SvgSniffer.isSvg(ScaleCalculator, res.source().source())
        }
    }

    companion object {
        /**
         * A constant 1 leaves the intrinsic size unchanged for original-size requests.
         */
        private val UNIT_SCALE_FUNCTION: (Context) -> Float = { 1f }
        private val DISPLAY_DENSITY_SCALE_FUNCTION: (Context) -> Float = {
            DisplayUtils.getDensity(it)
        }
    }

}
