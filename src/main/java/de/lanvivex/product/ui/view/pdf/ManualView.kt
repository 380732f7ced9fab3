/*
 * Shows one manual entry built from an ItemLink and wires its clicks to the presenter, which calls
 * back into openPdfList or openPdfViewer to navigate. The view gives itself to the presenter as
 * its ManualContract. The router comes lazily from the context's navigator. The bundle property
 * reads the current fragment's arguments on every access, so it reflects whichever screen is
 * showing at that moment.
 */
package de.lanvivex.product.ui.view.pdf

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import app.extensions.setOnClickAction
import app.ui.binding3.ManualViewBinding
import java.util.Locale
import app.links2.ItemLink
import localization.R
import app.ralnedex.ManualContract
import app.ralnedex.RalneDexPresenter as ManualPresenter
import app.mvp.binding.PresenterDelegate
import app.navigation3.AppRouter
import navigation.findNavigator
import ralnedex.RalneDexItem
import extensions.getStringFormat as getStringWithArg

class ManualView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ManualContract {
    
    private val binding by lazy {
        ManualViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }
    
    private val presenter by PresenterDelegate(this) { ManualPresenter() }
    
    private val navController by lazy<AppRouter> {
        context.findNavigator()
    }
    
    private val router: AppRouter
        get() = navController
    
    /**
     * Falls back to a new empty Bundle when there is no current fragment or that fragment has no
     * arguments.
     */
    override val bundle: Bundle
        get() = router.currentFragment?.arguments ?: Bundle()
    
    /**
     * A null pdf is ignored entirely, so the view keeps its previous data and visibility. The
     * presenter receives the link before the click actions that use it are attached.
     */
    fun bindPdf(pdf: ItemLink?) {
        pdf?.let {
            presenter.setRalneDex(it)
            val item = RalneDexItem(
                title = it.title,
                downloadsText = getStringWithArg(
                    R.string.downloads_number,
                    it.linkType
                ),
                pdfText = it.label,
                itemCountText = if (it.sortOrder > 1) {
                    // The count is shown only when sortOrder is above 1. For example, 3 gives "3",
                    // while 1 or 0 gives null.
                    String.format(Locale.getDefault(), "%d", it.sortOrder)
                } else {
                    null
                }
            )
            binding.data = item
            // Applies the new data to the layout right away instead of waiting for the next frame.
            binding.executePendingBindings()
            binding.clPdfContainer.setOnClickAction { presenter.openRalneDex() }
            binding.countContainer.setOnClickAction { presenter.openManualList() }
            visibility = VISIBLE
        }
    }
    
    override fun openPdfList() {
        router.navigate(
            "de.lanvivex.pdf.fragment.list.PdfListFragment",
            bundle
        )
    }
    
    override fun openPdfViewer(
        url: String,
        pdfId: Int
    ) {
        // The viewer screen reads the URL and id from these two argument keys.
        router.navigate(
            "de.lanvivex.pdf.fragment.viewer.PdfViewerFragment",
            bundleOf("pdfUrl" to url, "pdfIdKey" to pdfId)
        )
    }
    
    override fun provideContext(): Context = context
    
}
