/*
 * Shows a pager of images with a download button in the toolbar and passes the current image's
 * address to a deep-link presenter for download. A tap on the button first checks storage
 * permission on older Android versions. When permission is granted, onAllowed starts the download.
 * The presenter reports back through the DeepLinkView methods, which show progress, results and
 * messages as snackbars. updateToolbar swaps the button for a loading view with no click handler,
 * and setupToolbar restores the clickable download button.
 */
package de.lanvivex.imageviewer.downloadable

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.AndroidEntryPoint
import databinding.ImagePagerLayout
import de.lanvivex.domain.imageviewer.data.ImageUI
import de.lanvivex.domain.imageviewer.data.RoundPhotoUI
import permission.helper.PermissionHelper
import de.lanvivex.ui.component.toolbar.ToolbarData
import app.deeplink11.DeepLinkComponent
import app.deeplink11.DeepLinkPresenter
import app.deeplink11.DeepLinkView
import app.ui.extensions2.fragmentPresenter
import app.ui.extensions.getColor
import filedownload.FileDownloadResult
import app.resources8.DrawableResIds
import app.input.LinkClickListener
import ui.pdf.res.WidgetIds
import app.navigation3.FileIntents
import permission.PermissionCallbacks
import app.screen.ScreenInfo2
import app.snackbar.SnackbarBuilder2
import app.resources6.ColorResources
import tracking.ImagesPagerScreen
import app.ui.ViewHelper

@AndroidEntryPoint
class DownloadableImagesPagerFragment : Hilt_DownloadableImagesPagerFragment(), DeepLinkView, PermissionCallbacks {

    /**
     * Sent to analytics as the tracked screen on every resume.
     */
    val listener: ScreenInfo2 = ImagesPagerScreen()

    /**
     * Created lazily through the fragment presenter delegate, using a Hilt entry point fetched
     * from the application.
     */
    internal val presenter: DeepLinkPresenter by fragmentPresenter { _ ->
        val component = EntryPointAccessors.fromApplication(requireContext(), DeepLinkComponent::class.java)
        DeepLinkPresenter(component)
    }

    /**
     * Never null: an empty bundle stands in when the fragment has no arguments.
     */
    override fun getBundle(): Bundle = arguments ?: Bundle()

    override fun onResume() {
        super.onResume()
        // Posted to the view's message queue so tracking runs later, and skipped entirely when
        // there is no view.
        view?.post { analytics.trackScreen(listener) }
    }

    override fun getHostContext(): Context = requireActivity()

    /**
     * Puts the download icon, tinted with the primary colour, in the navigation slot; tapping it
     * starts the permission check.
     */
    override fun createToolbarBuilder(): ToolbarData.Builder {
        return super.createToolbarBuilder()
            .setDisableNavigationIcon(false)
            .setTint(getColor(requireView(), ColorResources.main_color_primary))
            .setNavigationIconInt(DrawableResIds.ic_download)
            .setNavigationClick(object : LinkClickListener {
                override fun onLinkClick(view: View?) {
                    checkStoragePermission()
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.overlay.setVisibility(View.GONE)
    }

    /**
     * Replaces the icon with a loading view and clears the click, so a second download can't start
     * while it shows.
     */
    override fun updateToolbar() {
        applyToolbar(
            createToolbarBuilder()
                .setNavigationIcon(ViewHelper.createLoadingDialog(context, -1))
                .setNavigationClick(null)
                .build()
        )
    }

    override fun setupToolbar() {
        applyToolbar(createToolbarBuilder().build())
    }

    override fun showMessage(message: String?) {
        val rootView = binding.root
        SnackbarBuilder2(rootView, text = message).show()
    }

    /**
     * The Open action launches the shared file's uri as an image.
     */
    override fun showDownloadResult(result: FileDownloadResult) {
        val uri = result.sharedFileUri
        val rootView = binding.root
        SnackbarBuilder2(rootView, text = result.fileName)
            .setAction(textResId = WidgetIds.open, listener = UriClickListener(uri))
            .show()
    }

    override fun showProgress(message: Int) {
        val rootView = binding.root
        SnackbarBuilder2(rootView, message).show()
    }

    /**
     * From API 29 up the download starts directly; below that, read and write storage are
     * requested and onAllowed continues.
     */
    fun checkStoragePermission() {
        // From API 29 on the download goes ahead without requesting storage permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            downloadCurrentImage()
        } else {
            PermissionHelper.requestPermissions(
                requireContext(),
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                callbacks = this
            )
        }
    }

    fun downloadCurrentImage() {
        // ImageUI downloads its uri, RoundPhotoUI its link; any other type or null does nothing.
        when (val model = currentImage) {
            is ImageUI -> presenter.handleUri(model.uri)
            is RoundPhotoUI -> presenter.handleUri(model.link)
        }
    }

    override fun onAllowed() {
        downloadCurrentImage()
    }

    /**
     * The uri may be null; it is passed on unchanged.
     */
    class UriClickListener(private val uri: Uri?) : View.OnClickListener {

        override fun onClick(v: View) {
            FileIntents.openFile(v.context, uri, "image/*")
        }
    }

}
