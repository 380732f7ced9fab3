/*
 * Shows one page in its image view and turns taps on that page into link clicks. bindPage
 * registers a layout listener that keeps pageBounds matched to where the drawable is drawn, a
 * touch listener that records each press point, and a click listener that maps that point against
 * page-relative link rectangles; it then queues rendering of the page. The click arrives after the
 * down event, so the recorded point is available when links are tested. onRecycle removes the
 * three listeners.
 */
package pdf.viewer.pages

import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import app.pdf.databinding.PdfPageBinding
import app.render.BitmapProvider
import app.render.PdfPageRenderer
import adapter.LinkHandler
import viewholders.BaseViewHolder

/**
 * ViewHolder responsible for displaying a single PDF page.
 */
internal class PageViewHolder(
    private val binding: PdfPageBinding,
    private val bitmapProvider: BitmapProvider,
    private val renderer: PdfPageRenderer,
    private val linkHandler: LinkHandler,
) : BaseViewHolder(binding.root) {

    /**
     * Position of the last ACTION_DOWN in view coordinates, needed because a click callback
     * carries no position.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    /**
     * Empty until the first layout, so clicks before then match no link.
     */
    private var pageBounds = RectF()

    private val layoutListener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
        ) {
            // Recomputed on each layout because the view's size and scaling decide where the
            // drawable lands.
            pageBounds = computeImageRect(view as ImageView)
        }
    }

    fun bindPage() {
        binding.pdfImage.addOnLayoutChangeListener(layoutListener)

        binding.pdfImage.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                lastTouchX = event.x
                lastTouchY = event.y
            }

            // Passing the event on keeps the view's own handling, which produces the click.
            binding.pdfImage.onTouchEvent(event)
        }

        binding.pdfImage.setOnClickListener {
            val onLinkClick = linkHandler.onLinkClick() ?: return@setOnClickListener
            // The link map is keyed by 1-based page number, so position 0 looks up key 1.
            val pageLinks = linkHandler.linksByPage()?.get(adapterPosition + 1) ?: return@setOnClickListener

            if (pageBounds.contains(lastTouchX, lastTouchY)) {
                val bitmapWidth = pageBounds.width()
                val bitmapHeight = pageBounds.height()

                // Shifts the touch into the drawn page's frame so it can be compared with the
                // scaled link bounds.
                val touchXInBitmap = lastTouchX - pageBounds.left
                val touchYInBitmap = lastTouchY - pageBounds.top

                // link coordinates are relative to the page size
                pageLinks.forEach { link ->
                    val linkStartX = link.coordinates()[0] * bitmapWidth
                    val linkEndX = link.coordinates()[2] * bitmapWidth
                    // With a 200x400 page and coordinates [0.1, 0.3, 0.5, 0.2], the link spans x
                    // 20..100 and y 80..120; if index 3 exceeds index 1 the range is empty.
                    val linkStartY = link.coordinates()[3] * bitmapHeight
                    val linkEndY = link.coordinates()[1] * bitmapHeight

                    // Ranges are inclusive and every matching link fires, so overlapping links
                    // each get a call.
                    if (touchXInBitmap in linkStartX..linkEndX && touchYInBitmap in linkStartY..linkEndY) {
                        onLinkClick(link.target())
                    }
                }
            }
        }

        // Here the 0-based position is the page index; postInvalidate can be called off the main
        // thread.
        renderer.enqueueRender(
            pageIndex = adapterPosition,
            bitmapToDraw = bitmapProvider.provide(imageView = binding.pdfImage),
            onComplete = binding.pdfImage::postInvalidate,
        )
    }

    override fun onRecycle() {
        super.onRecycle()
        binding.pdfImage.setOnTouchListener(null)
        binding.pdfImage.setOnClickListener(null)
        binding.pdfImage.removeOnLayoutChangeListener(layoutListener)
    }

    /**
     * Requires a drawable; a 100x200 drawable scaled by 2 and shifted by (10, 0) maps to
     * 10,0,210,400.
     */
    private fun computeImageRect(image: ImageView): RectF {
        val matrix = image.imageMatrix

        // source rectangle (drawable's bounds)
        val src = RectF(image.drawable.bounds)
        val dst = RectF()

        // map it to image view coordinates
        matrix.mapRect(dst, src)
        return dst
    }
}
