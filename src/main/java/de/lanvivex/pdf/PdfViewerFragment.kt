/*
 * Shows a PDF loaded from a URL and offers a toolbar action that downloads it. The fragment only
 * renders. The presenter is started once the view exists, then drives it through loadPdf,
 * openFile, the preloader toggles and the message callbacks. newInstanceWithUrl puts the URL into
 * the arguments bundle under "pdfUrl". When a downloaded file is ready, openFile applies a freshly
 * built toolbar config, which again carries the download icon. It then offers the file in a
 * snackbar.
 */
package de.lanvivex.pdf

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import de.lanvivex.ui.component.toolbar.ToolbarFragment
import java.io.File
import unnamed.AnalyticsScreen
import unnamed.FileOpener
import unnamed.FragmentPdfViewerBinding
import unnamed.LoadingDrawables
import unnamed.PdfColors
import unnamed.PdfDrawables
import unnamed.PdfIds
import unnamed.PdfLayouts
import unnamed.PdfMenus
import unnamed.PdfPageView
import unnamed.PdfStrings
import unnamed.PdfViewerPresenter
import unnamed.PdfViewerPresenterImpl
import unnamed.PdfViewerView
import unnamed.SnackbarHelper
import unnamed.ToolbarConfig
import unnamed.ViewClickListener
import unnamed.closeScreen
import unnamed.hideProgress
import unnamed.showProgress

class PdfViewerFragment : ToolbarFragment<PdfViewerPresenter, FragmentPdfViewerBinding>(), PdfViewerView,
    PdfPageView.OnPageScrollListener {


    companion object {

        fun newInstance(args: Bundle) = PdfViewerFragment().apply {
            arguments = args
        }

        /**
         * Wraps the URL in a bundle under "pdfUrl" and hands it to newInstance, which sets it as
         * the fragment's arguments.
         */
        fun newInstanceWithUrl(url: String): PdfViewerFragment {
            val bundle = Bundle().apply {
                putString("pdfUrl", url)
            }
            return newInstance(bundle)
        }

    }

    override val layoutId = PdfLayouts.fragment_pdf_viewer

    override fun buildToolbar(): ToolbarConfig.Builder {
        // The close menu item closes the screen through the router. Returning false leaves the
        // click unconsumed by this listener.
        val endDownloadingActions = listOf<MenuItem.OnMenuItemClickListener>(MenuItem.OnMenuItemClickListener {
            router.closeScreen()
            false
        })
        val toolbarUiConfig = super.buildToolbar()
        toolbarUiConfig.setActionIcon(ContextCompat.getDrawable(requireContext(), PdfDrawables.ic_download))
        toolbarUiConfig.setActionClickListener(object : ViewClickListener {
            override fun onViewClick(view: View?) {
                // Taps while the presenter reports a running download do nothing, so no second
                // spinner or download is started.
                if (!presenter.isDownloadInProgress()) {
                    val progressDrawable = LoadingDrawables.create(requireContext())
                    toolbar.setActionProgress(progressDrawable)
                    progressDrawable.start()
                    presenter.startDownload()
                }
            }
        })
        toolbarUiConfig.setMenu(PdfMenus.close)
        toolbarUiConfig.setDisplayMode(4)
        toolbarUiConfig.setBackgroundColorRes(android.R.color.white)
        toolbarUiConfig.setTintColor(ContextCompat.getColor(requireContext(), PdfColors.lanvivex_orange))
        toolbarUiConfig.setMenuItemClickListeners(listOf(PdfIds.action_close), endDownloadingActions)
        return toolbarUiConfig
    }

    override fun createPreviewScreen() = AnalyticsScreen()

    override fun createPresenter() = PdfViewerPresenterImpl()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter starts only after the base onViewCreated has run, so the base setup is
        // done before its first callbacks reach the views.
        presenter.start()
    }

    override fun openFile(file: File) {
        applyToolbar(buildToolbar().build())
        // The snackbar shows the file name, and its open action passes the file to FileOpener with
        // the hosting activity.
        SnackbarHelper.showMessageWithAction(binding.root, file.name, PdfStrings.open) {
            FileOpener.open(requireActivity(), file)
        }
    }

    override fun showSavedMessage(messageId: Int) {
        SnackbarHelper.showMessage(binding.root, messageId)
    }

    override fun showPreloader(resId: Int) {
        binding.lvPreloader.visibility = View.VISIBLE
    }

    override fun hidePreloader(resId: Int) {
        binding.lvPreloader.visibility = View.GONE
    }

    /**
     * The fragment registers itself as page scroll listener before the load begins, so scroll
     * callbacks arrive from the first page on.
     */
    override fun loadPdf(url: String) {
        showProgress()
        binding.pdfView.setOnPageScrollListener(this)
        binding.pdfView.loadUrl(url)
    }

    /**
     * Any load failure, whatever the exception, hides the progress and shows the same generic
     * error message.
     */
    override fun onLoadError(e: Exception) {
        hideProgress()
        SnackbarHelper.showMessage(binding.root, PdfStrings.unknown_error)
    }

    /**
     * Ends the progress that loadPdf showed.
     */
    override fun onDownloadRequested(url: String, destinationPath: String) {
        hideProgress()
    }


    override fun onPageScrolled(currentPageNumber: Int, currentOffset: Int) {
    }

}
