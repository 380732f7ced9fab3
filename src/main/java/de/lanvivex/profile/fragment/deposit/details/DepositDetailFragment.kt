/*
 * Shows the details of one deposit that arrives in the fragment arguments under the key "deposit".
 * Once the view exists, four text rows are filled from it, and a button opens the PDF viewer with
 * the deposit's pdfUrl. Each resume sends a screen event to analytics. API errors that carry a
 * message appear as a snackbar.
 */
package de.lanvivex.profile.fragment.deposit.details

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.core2.ApiErrorState
import app.core2.ScreenView
import app.extensions.formatDate
import app.extensions.setOnClickAction
import app.extensions.ViewBindingFactory
import app.marker.RuntimeMarker
import app.navigation3.AppRouter
import app.res.LayoutResources2
import app.res.StringResources
import app.screen.ScreenInfo2
import app.snackbar.SnackbarBuilder2
import app.ui.extensions.launchWhenAttached
import analytics5.AnalyticsController
import dispatchers.DispatcherProvider
import de.lanvivex.domain.profile.deposit.data.DepositItemUI
import de.lanvivex.profile.databinding.FragmentDepositDetailBinding
import de.lanvivex.ui.component.toolbar.ToolbarData
import javax.inject.Inject
import toolbar.ToolbarBinder
import toolbar.ToolbarHost

@RuntimeMarker
class DepositDetailFragment : Hilt_DepositDetailFragment(LayoutResources2.fragment_deposit_detail), ScreenView,
    ToolbarHost {

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var analytics: AnalyticsController

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    /**
     * The screen name sent to analytics on every resume.
     */
    private val screenTracker = ScreenInfo2("Account myOrders depositDetails")

    /**
     * Reads the argument once, on first access, and caches it. The result is null when the
     * argument is missing or is not a DepositItemUI.
     */
    private val depositLazy = lazy { arguments?.get("deposit") as? DepositItemUI }
    val deposit by depositLazy

    /**
     * Builds the view binding by passing the fragment's root view to BindingFunction.
     */
    private val bindingDelegate = ViewBindingFactory(BindingFunction)
    val binding by bindingDelegate

    /**
     * Returns a new empty Bundle each time there are no arguments. That Bundle is not stored.
     */
    val bundle: Bundle
        get() = arguments ?: Bundle()

    /**
     * The toolbar title is set through configureToolbar.
     */
    private val toolbar = ToolbarBinder(this) { configureToolbar(this, it) }

    private object BindingFunction: (View) -> FragmentDepositDetailBinding {
        override fun invoke(p1: View): FragmentDepositDetailBinding {
            return FragmentDepositDetailBinding.bind(p1)
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracking is skipped when there is no view. Otherwise it runs on the provider's
        // dispatcher once the view is attached.
        view?.launchWhenAttached(dispatcher = dispatcherProvider.dispatcher()) {
            trackScreen(this@DepositDetailFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding happens here because the view binding needs the created view.
        bindDeposit(deposit)
    }

    companion object {
        private fun trackScreen(fragment: DepositDetailFragment) {
            fragment.analytics.trackScreen(fragment.screenTracker)
        }

        private fun openPdfViewer(fragment: DepositDetailFragment, ui: DepositItemUI?) {
            val bundle = Bundle()
            // A missing deposit or URL sends an empty pdfUrl.
            val pdfUrl = ui?.pdfUrl?:""
            bundle.putString("pdfUrl", pdfUrl)
            // The destination is named by its class-name string, with pdfUrl as its argument.
            fragment.navController.navigate("de.lanvivex.pdf.fragment.viewer.PdfViewerFragment", bundle)
        }

        private fun configureToolbar(fragment: DepositDetailFragment, builder: ToolbarData.Builder): ToolbarData.Builder {
            return builder.setTitle(fragment.getString(StringResources.details))
        }

    }

    override fun showMessage(message: String?) {
        SnackbarBuilder2(binding.root, message = message).show()
    }

    override fun showApiError(apiException: ApiErrorState?) {
        super.showApiError(apiException)
        // The base handling always runs. The snackbar appears only for a non-empty message.
        if (apiException?.data?.message.orEmpty().isNotEmpty())
            showMessage(apiException?.data?.message)
    }

    fun provideContext(): Context {
        // requireActivity throws if the fragment is not attached.
        return requireActivity()
    }

    // Hides the surrounding row when the value is "0".
    fun bindText(text: TextView?, str: String?) {
        text?:return
        // For example, a sum of "0" hides the parent row when it is a LinearLayout. The text is
        // still set either way.
        if (str == "0")
            (text.parent as? LinearLayout)?.visibility = View.GONE
        text.text = str
    }

    fun bindDeposit(deposit: DepositItemUI?) {
            bindText(binding.dateText, deposit?.orderId.toString())
            bindText(binding.amountText, deposit?.date?.let { it.formatDate() })
            bindText(binding.statusText, deposit?.typeMessage)
            bindText(binding.noteText, deposit?.sum)

            binding.btnOpenPdf.setOnClickAction {
                openPdfViewer(this, deposit)
            }
    }
}
