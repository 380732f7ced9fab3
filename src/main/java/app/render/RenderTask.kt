/*
 * Renders one page into the given bitmap for display, closing the page before invoking the
 * completion callback on the caller's thread.
 */
package app.render

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer

class RenderTask(
    val pageIndex: Int,
    private val bitmapToDraw: Bitmap,
    private val renderer: PdfRenderer,
    private val onComplete: () -> Unit
) {

    fun renderPage() {
        val pdfPage = this.renderer.openPage(this.pageIndex)
        pdfPage.render(this.bitmapToDraw, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        pdfPage.close()
        this.onComplete()
    }
}
