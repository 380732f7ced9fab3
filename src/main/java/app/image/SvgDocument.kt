package app.image

import app.image3.ImageSource
import app.pdf.parseSvg
import app.request.Scope
import okio.BufferedSource

/** A parsed SVG document that can be sized and rendered to an image. */
interface SvgDocument {
    fun setStyle(style: String)

    fun setViewBox(viewBox: ViewBox?)

    fun setPreserveAspectRatio(value: String)

    val viewBoxValue: ViewBox?

    val width: Float

    val height: Float

    fun setOptions(options:Scope)

    fun render(outWidth:Int, outHeight:Int): ImageSource

    fun interface Factory {


        companion object {
            /** The default backend. */
            @JvmField
            val defaultInstance: Factory = Factory(::parseSvg)
        }

        /** Create an [SvgDocument] to decode the SVG in [source].  */
        fun decode(source: BufferedSource): SvgDocument
    }

    /**
     * Holds edges, not a size; SvgFetcher builds (0, 0, width, height), so right and bottom equal
     * the size.
     */
    data class ViewBox(
        val left: Float,
        val top: Float,
        val right: Float,
        val bottom: Float
    )
}
