/*
 * Shows a list of related products and connects it to RelatedProductsViewModel. onViewCreated
 * binds the view model's state to the layout and builds the recycler. The adapter sends item
 * actions to handleAction and visible item ids to trackImpressions. Two collectors then turn
 * navigation events and messages from that state into router calls, browser tabs and snackbars,
 * but only while the view is resumed. onStop reports every stop to the view model as a closed
 * popup.
 */
package de.lanvivex.product.ui.fragment.related

import app.related.adapter.RelatedProductsAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import extensions.viewBinding
import app.ui.binding3.RelatedProductsModalBinding
import de.lanvivex.browser.chrome.ChromeTabLauncher
import app.pager.EdgeSpacingDecoration
import dimension.DimensionConverter
import app.callback.ListLayoutHelper
import app.impression.AutoClearedValue
import app.impression.ImpressionTracker
import io.LifecycleEventsObserver
import io.ParentOwner
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listeners.ActionListener
import popup.RelatedAction
import app.navigation4.NavigationAction
import app.resources7.LayoutIds
import app.navigation3.AppRouter
import app.snackbar.SnackbarBuilder2
import app.resources8.BoolResIds
import app.product.vendors.RelatedProductVendorTracker

class RelatedProductsFragment : Hilt_RelatedProductsFragment(LayoutIds.layout_related_products_modal) {

    @Inject
    lateinit var router: AppRouter

    val binding: RelatedProductsModalBinding by viewBinding(RelatedProductsModalBinding::bind)

    // The lifecycle observer resolves the view model lazily when it needs it.
    val viewModel: RelatedProductsViewModel by run {
        val lazyViewModel = viewModels<RelatedProductsViewModel>()
        // The run block runs while the fragment is being constructed, so this observer is
        // registered on the fragment lifecycle before any view exists.
        lifecycle.addObserver(LifecycleEventsObserver { lazyViewModel.value as ParentOwner })
        // This wraps the same lazy instance without synchronization, so the fragment and the
        // observer get one shared view model.
        lazy(LazyThreadSafetyMode.NONE) { lazyViewModel.value }
    }
    /**
     * Forwards impression ids to the view model; the view model is first resolved on the first
     * call.
     */
    private val idsCallback: RelatedProductVendorTracker =
        RelatedProductVendorTracker { ids -> viewModel.trackImpressions(ids) }

    private val impressionTracker: ImpressionTracker by AutoClearedValue { ImpressionTracker(idsCallback) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        syncState()
        setupRecycler()
        observeNavigation()
        observeMessages()
        // The list view is tracked only after the binding state, recycler and collectors are in place.
        viewModel.trackViewItemList()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onPopupClosed()
    }

    private fun syncState() {
        binding.setViewModel(viewModel.state)
    }

    private fun setupRecycler() {
        val recyclerView = binding.relatedRecyclerView
        ListLayoutHelper(Gravity.START).attachToRecyclerView(recyclerView)

        recyclerView.adapter = RelatedProductsAdapter(
            impressionTracker,
            object : ActionListener {
                override fun onAction(action: Int, data: Any?) {
                    // The action code is ignored; data must be a RelatedAction, or the cast
                    // throws.
                    viewModel.handleAction(data as RelatedAction)
                }
            }
        )

        // Tablets get 6 dp between items and other devices 4 dp; toInt truncates the converted
        // pixel value.
        val spacing: Int = if (recyclerView.resources.getBoolean(BoolResIds.ATD_isTablet)) {
            DimensionConverter.dpToPx(6, requireContext()).toInt()
        } else {
            DimensionConverter.dpToPx(4, requireContext()).toInt()
        }
        recyclerView.addItemDecoration(EdgeSpacingDecoration(spacing))
    }

    private fun observeNavigation() {
        lifecycleScope.launch {
            // Collection runs only while the view lifecycle is at least RESUMED and restarts on
            // each resume; collectLatest cancels an unfinished handler when a newer event arrives.
            viewModel.state.destinations.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED).collectLatest { action ->
                if (action is NavigationAction.NavigateTo) {
                    when (action.alias) {
                        "de.lanvivex.cart.ui.fragment.cart.CartFragment" -> {
                            // The cart alias only clears the router history; it does not navigate
                            // to the cart.
                            this@RelatedProductsFragment.router.clearHistory()
                        }

                        "browser" -> {
                            // A browser event without a url argument throws IllegalStateException
                            // here.
                            val url = checkNotNull(action.arguments.getString("url"))
                            ChromeTabLauncher.launchWithContext(
                                this@RelatedProductsFragment.requireContext(),
                                url
                            )
                        }

                        else -> {
                            // Every other alias is passed to the router unchanged, together with
                            // its arguments.
                            this@RelatedProductsFragment.router.navigate(
                                action.alias,
                                action.arguments
                            )
                        }
                    }
                }
            }
        }
    }

    fun observeMessages() {
        lifecycleScope.launch {
            // Each message emitted while the view is resumed becomes a snackbar anchored to the
            // coordinator layout.
            viewModel.state.message.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED).collectLatest { message ->
                val coordinatorLayout = binding.coordinatorLayout
                SnackbarBuilder2(
                    coordinatorLayout,
                    message = message
                ).show()
            }
        }
    }

    companion object
}
