/*
 * Shows a seller's information screen. On creation it asks the view model to load the seller given
 * by the SELLER_ID argument, then binds the view model's UI state and page selection listener to
 * the layout. Two collectors, tied to the view lifecycle and active while it is resumed, react to
 * view model output: error messages become snackbars, and InfoPage destinations are routed by link
 * type to an in-app fragment, a browser tab or a deeplink activity. The retry button on the empty
 * state view submits the same load action again.
 */
package de.lanvivex.product.ui.fragment.seller

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.browser.chrome.ChromeTabLauncher
import app.ui.binding3.FragmentSellerInfoBinding
import de.lanvivex.shared.data.TypeLink.DEEPLINK
import de.lanvivex.shared.data.TypeLink.EXTERNAL
import de.lanvivex.shared.data.TypeLink.INTERNAL
import app.extensions.collectOnLifecycle
import extensions.viewBinding
import io.LifecycleEventsObserver
import io.ParentOwner
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.ActivityStarter
import app.navigation3.AppRouter
import productresources.R
import app.sellerinfo.action.SellerInfoAction.LoadSellerInfo
import seller.info.SellerInfoDestination.InfoPage
import app.sellerinfo.ui.SellerInfoViewModel
import app.snackbar.SnackbarBuilder2
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import uiresources.R as UiR

@AndroidEntryPoint
internal class SellerInfoFragment : Hilt_SellerInfoFragment(R.layout.fragment_seller_info), ToolbarHost {

    /**
     * The title is read from a string resource, so getString needs the fragment attached to a
     * context whenever this lambda runs.
     */
    private val toolbarController: ToolbarController = ToolbarBinder(this) { builder ->
        builder.setTitle(
            getString(R.string.about_seller_toolbar_title)
        )
    }

    private val binding by viewBinding(FragmentSellerInfoBinding::bind)

    // Lets the view model observe this fragment's lifecycle.
    private val viewModel: SellerInfoViewModel by run {
        val lazyViewModel = viewModels<SellerInfoViewModel>()
        // The observer is registered during construction but only resolves the view model on the
        // first lifecycle event, creating it then. SellerInfoViewModel must implement
        // ParentOwner or this cast throws.
        lifecycle.addObserver(LifecycleEventsObserver { lazyViewModel.value as ParentOwner })
        lazy(LazyThreadSafetyMode.NONE) { lazyViewModel.value }
    }

    // Seller id passed in the fragment arguments.
    private val sellerId: Int by lazy {
        val value = arguments?.get("SELLER_ID")
        // A missing argument or a null value fails here with IllegalArgumentException.
        requireNotNull(value) { "Property SELLER_ID can not be null" }
        // Only a boxed Int passes; a Long 5 stored under the same key throws instead of being
        // converted.
        if (value !is Int) {
            throw IllegalArgumentException(
                "Property SELLER_ID could not be cast to ${Int::class.javaObjectType}"
            )
        }
        value
    }

    @Inject
    lateinit var navController: AppRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load is submitted in onCreate rather than onViewCreated, so recreating only the
        // view, such as on return from the back stack, does not trigger another load.
        viewModel.submit(LoadSellerInfo(sellerId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setInfo(viewModel.uiState)
        binding.setData(viewModel.pageSelectionListener)

        observeDestinations()
        observeErrors()

        binding.sellerEmptyStateView.setOnClickListenerById(UiR.id.btnRetry) { clickedView ->
            AsmCollector.handleClick(clickedView, "74549657-cacb-455f-a390-7586a1792733")
            viewModel.submit(LoadSellerInfo(sellerId))
        }
    }

    private fun observeErrors() {
        lifecycleScope.launch {
            // Collection is bound to the view lifecycle, not the fragment's, so the snackbar's
            // anchor, binding.root, exists whenever a message is shown.
            viewModel.errorObservable.collectOnLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED) { message ->
                SnackbarBuilder2(
                    view = binding.root,
                    message = message
                ).show()
            }
        }
    }

    private fun observeDestinations() {
        lifecycleScope.launch {
            // Only InfoPage is handled; any other destination value is collected and dropped.
            viewModel.destinationObservable.collectOnLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED) { destination ->
                when (destination) {
                    is InfoPage -> showDestination(destination)
                }
            }
        }
    }

    private fun showDestination(destination: InfoPage) {
        val infoPage = destination.page

        // Any link type other than these three falls to the else branch and does nothing.
        when (infoPage.link.type) {
            INTERNAL -> {
                val linkInfo = infoPage.link.info
                // The target fragment is named by its class name string; "page" is null when the
                // link has no info.
                navController.navigate(
                    "de.lanvivex.aboutpage.fragment.info.InfoPageFragment",
                    bundleOf(
                        "page" to linkInfo?.id,
                        "title" to infoPage.title
                    ).apply {
                        // The variables are copied into a HashMap so they can be stored with
                        // putSerializable.
                        infoPage.link.info?.variables?.let { variables ->
                            putSerializable("page_variables", HashMap(variables))
                        }
                    }
                )
            }

            // A null info or url skips launching silently.
            EXTERNAL -> infoPage.link.info?.url?.let {
                ChromeTabLauncher.launchWithContext(requireContext(), it)
            }

            DEEPLINK -> infoPage.link.info?.url?.let {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(it)
                ).apply {
                    // The deeplink opens in a new task, without a transition animation.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                }
                ActivityStarter.start(
                    requireContext(),
                    "de.lanvivex.deeplink.activity.InternalDeeplinkActivity",
                    intent
                )
            }

            else -> Unit
        }
    }
}
