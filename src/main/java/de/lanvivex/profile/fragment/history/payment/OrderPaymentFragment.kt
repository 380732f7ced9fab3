/*
 * Shows an order's payment details. The view model's state is bound to the layout, and a load is
 * requested when the view is created. Four view-model streams are collected only while the view is
 * resumed: invoices drawn into a linear layout, error messages shown as snackbars, navigation
 * events that start an invoice download, and downloaded-file events routed by MIME type to a PDF
 * viewer or an image pager. downloadInvoice sends the open event at once on Android Q and later,
 * and below Q only after storage permission is granted.
 */
package de.lanvivex.profile.fragment.history.payment

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import android.widget.LinearLayout
import app.databinding.OrderPaymentBinding
import de.lanvivex.domain.imageviewer.data.ImageUI
import de.lanvivex.domain.profile.history.data.marketplace.payment.OrderPaymentDetailsUI
import de.lanvivex.kit.permission.PermissionManager
import app.extensions.collectOnLifecycle
import extensions.viewBinding
import invoices.InvoicesRenderer
import io.LifecycleEventsObserver
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.download.MimeTypes
import navigation.NavigationEvent
import permission.PermissionCallbacks
import app.res.LayoutResources2
import app.res.StringResources
import app.navigation3.AppRouter
import snackbar.SnackbarBuilder
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import app.resources8.IdResources
import viewmodel.resolveViewModel

class OrderPaymentFragment : Hilt_OrderPaymentFragment(
    LayoutResources2.fragment_order_payment,
), ToolbarHost {

    /**
     * Setter-injected, so it must be set before any downloaded-file event reaches the navigate
     * calls in observeDocuments.
     */
    @set:Inject
    lateinit var navController: AppRouter

    private val toolbarController: ToolbarController =
        ToolbarBinder(this) {
            it.setTitle(getString(StringResources.payment_details))
        }

    private val binding : OrderPaymentBinding by viewBinding { OrderPaymentBinding.inflate(it) }

    // The view model observes the fragment lifecycle and is handed out lazily.
    private val viewModel : OrderPaymentViewModel by run {
        val viewModelLazy = viewModels<OrderPaymentViewModel>()
        // Registered inside the property initializer, so the observer is attached during
        // construction and resolves the view model on lifecycle events even before the property is
        // first read.
        lifecycle.addObserver(LifecycleEventsObserver { resolveViewModel(viewModelLazy) })
        // NONE skips synchronisation, so the property must only be read from the main thread,
        // which every caller here does.
        lazy(LazyThreadSafetyMode.NONE) { resolveViewModel(viewModelLazy) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The state object itself is bound once; later changes reach the layout through the
        // binding, not through this call.
        binding.setItem(viewModel.state)
        observeInvoices()
        observeDocuments()
        observeToasts()
        observeEvents()
        // Sent only after every collector is registered; the retry button sends the same event
        // again.
        viewModel.onEvent(PaymentEvent.PaymentEventLoad)
    }

    fun observeInvoices() {
        // This local copy lets the coroutine and the method reference use one resolved instance
        // instead of going back through the lazy delegate.
        val viewModel = viewModel
        // Launched in the fragment's scope, but collectOnLifecycle gates collection on the view
        // lifecycle reaching RESUMED.
        lifecycleScope.launch {
            viewModel.state.order
                .map { it.invoices }
                .collectOnLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.RESUMED
                ) {
                    // The container is looked up again on each emission, and the whole invoice
                    // list is handed over along with viewModel::onEvent as the callback.
                    InvoicesRenderer.render(
                        binding.root.findViewById<LinearLayout>(app.res.IdResources.llInvoices),
                        it,
                        viewModel::onEvent
                    )
                }
        }

        binding.emptyView.setOnClickListenerById(IdResources.btnRetry) {
            viewModel.onEvent(PaymentEvent.PaymentEventLoad)
        }
    }


    private fun observeEvents() {
        // flowWithLifecycle stops upstream collection when the view drops below RESUMED and
        // restarts it when the view resumes again.
        viewModel.destinations
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .onEach {
                with(it) {
                    // Only the open variant is handled; any other navigation event passes through
                    // without effect.
                    when (this) {
                        is NavigationEvent.NavigationEventOpen -> {
                            downloadInvoice(viewModel, url)
                        }
                    }
                }
            }.launchIn(lifecycleScope)
    }

    private fun observeToasts() {
        lifecycleScope.launch {
            viewModel.errors.collectOnLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.RESUMED
            ) {
                SnackbarBuilder(binding.root, message = it).show()
            }
        }
    }

    private fun observeDocuments() {
        viewModel.downloadedFiles
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .onEach {
                with(it) {
                    when (this) {
                        is DownloadedFileEvent.OpenDownloadedFile -> {
                            val uriToFile = fileUri
                            // Exact "application/pdf" opens the PDF viewer under key "pdfUrl". A
                            // type found in MimeTypes.images() opens the image pager. Anything
                            // else, including a type with extra parameters, shows the
                            // unknown-error snackbar.
                            when (val mimeType = mimeType) {
                                "application/pdf" -> navController.navigate(
                                    "de.lanvivex.pdf.fragment.viewer.PdfViewerFragment",
                                    bundleOf("pdfUrl" to uriToFile),
                                )

                                in MimeTypes.images() -> {
                                    // The pager receives a list holding exactly one image, the
                                    // downloaded file.
                                    val uri = arrayListOf(
                                        ImageUI(
                                            uriToFile
                                        )
                                    )
                                    // The destination is named by its fully qualified class name,
                                    // so renaming or moving that class breaks this call.
                                    navController.navigate(
                                        "de.lanvivex.imageviewer.downloadable.DownloadableImagesPagerFragment",
                                        bundleOf("images" to uri)
                                    )
                                }

                                else -> SnackbarBuilder(
                                    binding.root,
                                    message = getString(StringResources.unknown_error)
                                ).show()
                            }
                        }
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun downloadInvoice(viewModel: OrderPaymentViewModel, url: String) {

        // From API 29 onward, the open event is sent without any permission request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewModel.onEvent(PaymentEvent.PaymentEventOpen(url))
            return
        }

        // Older Android versions need the storage permission before downloading.
        val context = requireContext()
        // Only onAllowed is overridden, so if permission is refused, no event is sent from here.
        PermissionManager.requestPermissions(
            context,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            callback = object : PermissionCallbacks {
                override fun onAllowed() {
                    viewModel.onEvent(PaymentEvent.PaymentEventOpen(url))
                }
            },
        )
    }

}
