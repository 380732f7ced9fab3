/*
 * Keeps the PDF model of a row and passes its url and id to the view when a download is requested.
 */
package pdf.holder

import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import de.lanvivex.domain.pdf.data.PdfModel

class PdfPresenter : BasePresenter<PdfView>(),
	ScreenLifecycle {

	private var pdf: PdfModel? = null

	fun set(pdf: PdfModel) {
		this.pdf = pdf
	}

	fun requestDownload() {
		// Does nothing until set has been called.
		pdf?.let { view?.openPdf(it.url, it.id) }
	}

}
