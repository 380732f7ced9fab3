/*
 * Renders one PDF list row. bind hands the model to a presenter and fills in the title, the
 * download count and a square preview. Clicks go through the presenter, which calls back openPdf.
 * openPdf then navigates to the viewer screen, passing the url and id in a bundle.
 */
package pdf.holder

import android.content.Context
import android.os.Bundle
import app.extensions.setOnClickAction
import app.image4.TransformType
import app.image4.displayImage
import app.navigation3.AppRouter
import navigation.findNavigator
import app.ui.extensions.ResourceUtils
import app.ui.extensions2.recyclerPresenter
import databinding.PdfViewBinding
import de.lanvivex.domain.pdf.data.PdfModel
import ui.expandable.LifecycleBindingViewHolder
import ui.pdf.res.WidgetIds

class PdfViewHolder(
	binding: PdfViewBinding
) : LifecycleBindingViewHolder<PdfViewBinding>(binding), PdfView{
	private val navigator: AppRouter by lazy { findNavigator(context) }
	private val presenter by recyclerPresenter { PdfPresenter() }

	// Opens a screen by its fragment class name.
	private fun openScreen(screen: String, args: Bundle) {
		navigator.navigate(screen, args)
	}

	override fun bind(model: Any?) {
		super.bind(model)
		// Any model that is not a PdfModel, including null, throws, so only PdfModel items may be
		// bound to this holder.
		val pdf = (model as? PdfModel) ?: throw IllegalStateException("Failed to cast to PdfModel")

		presenter.set(pdf)
		binding.title.text = pdf.title
		binding.downloads.text = ResourceUtils.getString(this@PdfViewHolder, WidgetIds.downloads_number, pdf.showCount)
		binding.ivPdfImage.displayImage(pdf.previewUrl, transform = TransformType.SQUARE)
		itemView.setOnClickAction { presenter.requestDownload() }
	}

	override fun openPdf(url: String, id: Int) {
		val bundle = Bundle().apply {
			putString("pdfUrl", url)
			putInt("pdfIdKey", id)
		}
		openScreen("de.lanvivex.pdf.fragment.viewer.PdfViewerFragment", bundle)
	}

	/**
	 * Falls back to an empty bundle when there is no current fragment or it has no arguments.
	 */
	override fun getBundle(): Bundle = navigator.currentFragment?.arguments ?: Bundle()
	override val context: Context get() = super.context
}
