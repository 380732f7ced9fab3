/*
 * Builder collects the source, scale, link handler and PdfRenderer. setRenderer must be called
 * before build(), which derives one BitmapOptions for all pages and wraps the renderer. Every page
 * holder shares that renderer, bitmap provider and link handler. Binding and recycling are handed
 * on to the holder.
 */
package adapter

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.pdf.databinding.PdfPageBinding
import app.render.BitmapOptions
import app.render.BitmapProvider
import app.render.PdfPageRenderer
import pdf.viewer.pages.PageViewHolder

/**
 * The pages of an open PDF, one item a page, each drawn into a bitmap as wide as the screen times
 * the scale, in the page's proportions. close() stops rendering and frees the bitmaps.
 */
internal class PdfAdapter private constructor(
    val source: String,
    private val renderer: PdfPageRenderer,
    private val bitmapProvider: BitmapProvider,
    private val linkHandler: LinkHandler
) : RecyclerView.Adapter<PageViewHolder>() {

    /**
     * The count comes from the wrapped renderer, so a document with no pages gives an empty list.
     */
    override fun getItemCount(): Int = renderer.pageCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val binding = PdfPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PageViewHolder(binding, bitmapProvider, renderer, linkHandler)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.bindPage()
    }

    override fun onViewRecycled(holder: PageViewHolder) {
        holder.onRecycle()
        super.onViewRecycled(holder)
    }

    fun close() {
        renderer.close()
        bitmapProvider.recycle()
    }

    class Builder(private val context: Context) {
        private var source: String = ""
        /**
         * The default of 1 makes bitmaps exactly as wide as the screen.
         */
        private var scale: Float = 1F
        private var linkHandler: LinkHandler? = null
        private var renderer: PdfRenderer? = null

        fun setSource(source: String) = apply { this.source = source }

        fun setScale(scale: Float) = apply { this.scale = scale }

        fun setLinkHandler(linkHandler: LinkHandler) = apply { this.linkHandler = linkHandler }

        fun setRenderer(renderer: PdfRenderer) = apply { this.renderer = renderer }

        fun build(): PdfAdapter {
            // Without setRenderer, build throws IllegalStateException with this message.
            val pdf = checkNotNull(renderer) { "PdfAdapter needs a renderer" }
            val options = BitmapOptions().apply {
                this.scale = this@Builder.scale
                // For example, a 1080 px screen at scale 1.5 gives 1620. The floor of 1 keeps a
                // zero or negative scale from producing an empty bitmap.
                width = (context.resources.displayMetrics.widthPixels * scale).toInt().coerceAtLeast(1)
                // The first page's proportions size every page's bitmap.
                height = if (pdf.pageCount > 0) {
                    // For a 612×792 page at width 1620: 1620*792/612 = 2096. The Long product
                    // avoids Int overflow, and the width floor avoids division by zero. use closes
                    // the page again, since PdfRenderer keeps only one page open at a time.
                    pdf.openPage(0).use { page -> (width.toLong() * page.height / page.width.coerceAtLeast(1)).toInt() }
                } else {
                    // With no pages, the bitmap is square.
                    width
                }.coerceAtLeast(1)
            }
            // A missing link handler becomes one that ignores taps and offers no links.
            return PdfAdapter(
                source,
                PdfPageRenderer(pdf),
                BitmapProvider(options),
                linkHandler ?: LinkHandler({}, null)
            )
        }
    }
}
