/*
 * Shows a PDF manual preview card and forwards taps and the preview model to a presenter. It
 * implements the view-side contract methods the presenter can call to show or hide the card and
 * the see-all area and to navigate. Navigation uses the Router taken from the hosting context, so
 * that context must implement Router.Provider.
 */
package de.lanvivex.pdf.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import de.lanvivex.base.util.ImageUtils
import de.lanvivex.domain.pdf.data.PdfPreviewModel
import de.lanvivex.pdf.fragment.list.PdfListFragment
import de.lanvivex.pdf.fragment.viewer.PdfViewerFragment
import unnamed.ManualPresenter
import unnamed.ManualPresenterImpl
import unnamed.ManualViewContract
import unnamed.Plurals
import app.mvp.binding.PresenterDelegate
import unnamed.Router
import unnamed.ViewManualBinding
import unnamed.ViewUtils
import unnamed.onClick

class ManualView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ManualViewContract {

    /**
     * Inflating with attachToRoot true adds the layout as this view's child. The lazy binding is
     * first read in init, so inflation happens during construction.
     */
    private val binding by lazy { ViewManualBinding.inflate(LayoutInflater.from(context), this, true) }
    private val requestManager by lazy { ImageUtils.requestManager(context) }
    private val presenter: ManualPresenter by PresenterDelegate(this) { ManualPresenterImpl() }
    /**
     * The cast throws ClassCastException on first use if the context is not a Router.Provider.
     */
    private val navController by lazy { context as Router.Provider }

    init {
        binding.clPdfContainer.onClick { presenter.onManualClick() }
        binding.clSeeAll.onClick { presenter.onSeeAllClick() }
    }

    /**
     * Falls back to an empty Bundle when the router has no current fragment or G5 returns null.
     */
    override val bundle: Bundle
        get() = router.currentFragment()?.G5() ?: Bundle()

    override val router: Router
        get() = navController.router

    override fun hide() {
        isGone = true
    }

    override fun showManual(pdf: PdfPreviewModel) {
        isVisible = true
        binding.tvTitle.text = pdf.title
        // Picks the plural form of the downloads label from showCount.
        binding.tvDownloads.text = ViewUtils.getQuantityString(this, Plurals.downloads_number, pdf.showCount)
        ImageUtils.loadImage(pdf.previewUrl, requestManager, binding.ivPreview)
    }

    override fun showSeeAll(index: Int) {
        binding.clSeeAll.isVisible = true
        binding.tvSeeAllCount.text = index.toString()
    }

    override fun hideSeeAll() {
        binding.clSeeAll.isGone = true
    }

    override fun openPdfList(bundle: Bundle) {
        router.navigate(PdfListFragment.buildTransation(bundle))
    }

    override fun openPdfViewer(url: String, index: Int) {
        router.navigate(PdfViewerFragment.build(url, index))
    }

    fun openPreview(model: PdfPreviewModel) {
        presenter.setPreview(model)
    }
}
