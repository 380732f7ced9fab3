package pdf.holder

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView

/** A manual row of the PDF list (PdfViewHolder) as PdfPresenter drives it. */
interface PdfView : ScreenView {
    val context: Context

    fun getBundle(): Bundle

    fun openPdf(url: String, id: Int)
}
