/*
 * Shows a PDF in an embedded viewer and lets the user save it through a download button placed in
 * the toolbar's navigation slot. PdfPresenter drives loading and calls back through the PdfView
 * methods. The viewer reports load results through the PdfSource methods, because openFile
 * registers this fragment as its listener. A download runs checkPermissionsAndDownload and then
 * startDownload, which swaps the download icon for a spinner and asks the presenter to fetch the
 * file. onFileDownloaded and onError (reached from onFailure too) put the download icon back,
 * while the close menu item navigates back through the injected router.
 */
package de.lanvivex.pdf.fragment.viewer

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import app.extensions.ViewBindingFactory
import app.input.LinkClickListener
import app.resources6.ColorResources
import dagger.hilt.android.EntryPointAccessors
import permission.helper.PermissionHelper
import de.lanvivex.pdf.databinding.FragmentPdfViewerBinding
import de.lanvivex.shared.data.Notice
import de.lanvivex.ui.component.toolbar.ToolbarData
import dimension.DimensionConverter
import app.ui.extensions.getColor
import app.ui.extensions.getDrawable
import app.ui.extensions.launchWhenAttached
import app.download.FileDownloadResult
import loader.PdfSource
import java.util.ArrayList
import javax.inject.Inject
import app.navigation3.AppRouter
import app.navigation3.FileIntents
import ui.pdf.res.LayoutIds
import ui.pdf.res.WidgetIds
import app.product.PdfProduct
import app.pdf.viewer.PdfEntryPoint
import app.pdf.viewer.PdfPresenter
import app.pdf.viewer.PdfView
import permission.PermissionCallbacks
import app.ui.extensions2.fragmentPresenter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.screen.ScreenInfo2
import app.core2.ApiErrorState
import app.snackbar.SnackbarPresenter
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import analytics5.AnalyticsController
import app.resources8.DrawableResIds
import app.resources8.IdResources
import app.resources8.StringResources

internal class PdfViewerFragment : Hilt_PdfViewerFragment(LayoutIds.fragment_pdf_viewer), PdfView, ToolbarHost, PdfSource {

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var analytics: AnalyticsController

    private val binding by ViewBindingFactory.create(this, FragmentPdfViewerBinding::bind)

    /**
     * Built lazily, with its dependencies pulled from the application's Hilt entry point, because
     * the presenter is constructed here by hand rather than injected.
     */
    private val presenter: PdfPresenter by fragmentPresenter {
        PdfPresenter(EntryPointAccessors.fromApplication(requireContext(), PdfEntryPoint::class.java))
    }

    val toolbar: ToolbarController = ToolbarBinder(this) { builder -> configureToolbar(builder) }

    override fun getToolbarController(): ToolbarController = toolbar

    private fun router(): AppRouter = navController

    /**
     * Returns at once while the presenter reports loading, so repeated taps on the download icon
     * do not start a second fetch.
     */
    private fun checkPermissionsAndDownload() {
        if (presenter.isLoading) return

        // Permissions are not needed for sdk29 and above, but for lower some actions for file system required
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startDownload()
            return
        }

        // Only onAllowed starts the download. The denial and blocked callbacks delegate to the
        // interface defaults, so a refusal fetches nothing and leaves the download icon in place.
        PermissionHelper.requestPermissions(
            context = requireContext(),
            permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            callbacks = object : PermissionCallbacks {
                override fun showDenied(context: Context, permissions: ArrayList<String>) =
                    super.showDenied(context, permissions)

                override fun onAllowed() =
                    startDownload()

                override fun onPermissionsDenied(
                    context: Context,
                    blocked: ArrayList<String>,
                    denied: ArrayList<String>
                ) = super.onPermissionsDenied(context, blocked, denied)

                override fun isBlockedHandled(context: Context, permissions: ArrayList<String>) =
                    super.isBlockedHandled(context, permissions)

            })
    }

    /**
     * Installs the spinner before fetchPdf so progress shows immediately. The spinner stays in the
     * navigation slot until onFileDownloaded or onError restores the download icon.
     */
    fun startDownload() {

        // Progress indicator shown in the toolbar while the file is being fetched
        val d = CircularProgressDrawable(requireContext()).apply {
            // Stroke width and radius are converted from dp so the spinner scales with screen
            // density.
            setStrokeWidth(DimensionConverter.dpToPx(1, requireContext()))
            centerRadius = DimensionConverter.dpToPx(15, requireContext())
            setStyle(0)
            arrowScale = 1.0f
            // Tints the spinner with the primary color; SRC_ATOP keeps the drawn shape and
            // replaces only its color.
            colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                getColor(ColorResources.main_color_primary),
                BlendModeCompat.SRC_ATOP
            )
            start()
        }

        toolbar.setNavigationIcon(d)

        presenter.fetchPdf()
    }

    /**
     * The navigation icon acts as the download trigger rather than a back arrow. The close item
     * and its back-navigation callback are passed as parallel one-element lists.
     */
    fun configureToolbar(builder: ToolbarData.Builder) = builder.apply {
        val iconDrawableId = DrawableResIds.ic_download
        val rightMenuItemId = IdResources.action_close
        val rightMenu = StringResources.close
        val back = ColorResources.main_color_primary

        setNavigationIcon(getDrawable(iconDrawableId))
        setNavigationClick(
            navigationClick = LinkClickListener {
                checkPermissionsAndDownload()
            })
        setMenuId(rightMenu)
        setType(4)
        setColorBackground(android.R.color.white)

        setTint(getColor(back))
        addMenuItems(
            menuItems = listOf(
                rightMenuItemId
            ),
            menuClicks = listOf(
                object : ToolbarData.Callback2 {
                    override fun onNavigationClick() {
                        router().back()
                    }
                }
            )
        )
    }

    /**
     * Captures the download result so the snackbar's Open action can hand its shared URI and MIME
     * type to FileIntents.openFile.
     */
    private class ShareClickListener(private val result: FileDownloadResult) : View.OnClickListener {

        override fun onClick(v: View) {
            FileIntents.openFile(v.context, result.sharedFileUri, result.mimeType)
        }
    }

    /**
     * Creates a fresh tracker on each call, so every onResume reports a new PdfProduct instance.
     */
    private fun createTracker(): ScreenInfo2 = PdfProduct()

    override val viewContext: Context
        get() = requireActivity()

    override fun showNotice(notice: Notice?) {
        super.showNotice(notice)
    }

    override fun hidePreloader(type: Int) {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Registers this fragment as the viewer's listener before loading, which routes onLoaded,
     * onError and onFailure back here.
     */
    override fun openFile(url: String) {
        hideLoading()
        binding.pdfView.withListener(this).loadUrl(url)
    }

    override fun showPreloader(type: Int) {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun showEmpty(i: Int) {
        super.showEmpty(i)
    }

    override fun showProgress(message: Int) {
        SnackbarPresenter.create {
            setView(binding.root)
            setMessageRes(message)
        }.show()
    }

    override fun showMessage(message: String?) {
        SnackbarPresenter.create {
            setView(binding.root)
            setMessage(message)
        }.show()
    }

    override fun showApiError(error: ApiErrorState?) {
        super.showApiError(error)
    }

    /**
     * Falls back to an empty Bundle, so the presenter never receives null when no arguments were
     * set.
     */
    override val bundle: Bundle
        get() = arguments ?: Bundle()

    override fun onResume() {
        super.onResume()
        // Tracking waits until the view is attached and is skipped if the fragment has no view at
        // resume time.
        view?.launchWhenAttached {
            analytics.trackScreen(createTracker())
        }
    }

    override fun onLoaded(url: String, cachePath: String) {
        hideProgress()
    }

    override fun onPageChanged(index: Int, count: Int) {
    }

    /**
     * Replaces the spinner with the download icon again, then shows the file name with an Open
     * action bound to this result.
     */
    override fun onFileDownloaded(result: FileDownloadResult) {
        toolbar.setNavigationIcon(getDrawable(DrawableResIds.ic_download))
        SnackbarPresenter.create {
            setView(binding.root)
            setMessage(result.fileName)
            setActionText(WidgetIds.open)
            setActionListener(ShareClickListener(result))
        }.show()
    }

    /**
     * Restores the download icon and shows the cause's message only when it has one; a throwable
     * without a message produces no snackbar.
     */
    override fun onError(cause: Throwable) {
        toolbar.setNavigationIcon(getDrawable(DrawableResIds.ic_download))
        hideProgress()
        cause.message?.also { showMessage(it) }
    }

    /**
     * Delegates to onError, so both failure callbacks reset the toolbar and report the message the
     * same way.
     */
    override fun onFailure(e: Exception) {
        onError(e)
    }
}
