/*
 * Shows a list of products similar to the current one, with item clicks, navigation, impression
 * tracking and snackbar messages all routed through SimilarProductViewModel. When the view is
 * created, the layout is bound to the view model state, the list adapter and impression filter are
 * built, and empty-state text is set. Then three collectors start for navigation events, product
 * lists and messages, and each runs only while the view lifecycle is at least RESUMED. The
 * collectors read the adapter and filter, so those must exist before collectProducts runs.
 */
package de.lanvivex.product.ui.fragment.similarproduct

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.browser.chrome.ChromeTabLauncher
import app.impression.ImpressionTracker
import de.lanvivex.product.R
import app.product.list.ShortProductAdapter
import app.product.vendors.ProductIdFilter
import app.ui.binding3.SimilarProductsBinding
import de.lanvivex.product.models.ShortProductItemUiState
import de.lanvivex.ui.component.R as ComponentR
import app.pager.LinearDividerDecoration
import app.impression.AutoClearedValue
import app.viewdelegates.FragmentAutoClearedProperty
import io.ParentOwner
import io.LifecycleEventsObserver
import actions.SimilarProductAction
import listener.SimilarProductActionListener
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.navigation3.AppRouter
import app.navigation9.ScreenProposal
import app.snackbar.SnackbarPresenter
import toolbar.ToolbarBinder
import toolbar.ToolbarHost
import extensions.viewBinding

/**
 * Hilt fills the injected fields when the fragment attaches, so router can be used from
 * onViewCreated onward.
 */
@AndroidEntryPoint
internal class SimilarProductsFragment :
    Hilt_SimilarProductsFragment(R.layout.fragment_similar_products),
    ToolbarHost {

    @Inject
    lateinit var router: AppRouter

    /**
     * The title lambda calls getString, which needs an attached context, so it can run only after
     * attachment, not during construction.
     */
    private val toolbarBinder: ToolbarBinder = ToolbarBinder(this) { builder ->
        builder.setTitle(getString(R.string.title_similar))
    }

    private val binding by viewBinding(SimilarProductsBinding::bind)

    // The view model also observes the fragment lifecycle before it is handed out lazily.
    private val viewModel: SimilarProductViewModel by run {
        val viewModelLazy = viewModels<SimilarProductViewModel>()
        // Registered while the fragment is being constructed, so it is in place before the first
        // lifecycle event. The cast requires the view model to implement ParentOwner.
        lifecycle.addObserver(LifecycleEventsObserver { viewModelLazy.value as ParentOwner })
        // With NONE there is no locking, so the property must be read from a single thread, here
        // the main thread.
        lazy(LazyThreadSafetyMode.NONE) { viewModelLazy.value }
    }

    /**
     * These view-scoped objects are assigned in setupList and read later by the collectors.
     */
    private var adapter by FragmentAutoClearedProperty<ShortProductAdapter>()
    private var impressionTracker: ImpressionTracker by AutoClearedValue()
    private var supplyCondition by FragmentAutoClearedProperty<ProductIdFilter>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindState()
        // Must come before collectProducts, whose collector reads adapter and supplyCondition.
        setupList()
        showEmptyState()
        collectNavigation()
        collectProducts()
        collectSnackbars()
    }

    private fun bindState() {
        binding.setHandler(viewModel.state)
        // Forces the bindings to apply now, rather than at the next frame.
        binding.executePendingBindings()
    }

    private fun setupList() {
        adapter = ShortProductAdapter(object : SimilarProductActionListener {
            override fun onItemClick(position: Int, item: Any) {
                // The clicked item is ignored; only its adapter position and a fixed open-detail
                // action reach the view model.
                onAction(position, SimilarProductAction.OpenProductDetailAction)
            }

            override fun handleState(position: Int, itemAction: SimilarProductAction) {
                onAction(position, itemAction)
            }
        })
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setItemDecoration(LinearDividerDecoration(binding.recyclerView))

        // Batches of impressed items go back to the view model through this filter, and the
        // tracker built from it is handed to the view model too.
        supplyCondition = ProductIdFilter { items ->
            viewModel.trackItemsImpression(items)
        }
        impressionTracker = ImpressionTracker(supplyCondition)
        viewModel.trackImpressions(impressionTracker)
    }

    private fun showEmptyState() {
        // Fills the tvDesc view inside the empty view, with the similar-products title formatted
        // into the empty-info text.
        binding.emptyView.queueText(
            ComponentR.id.tvDesc,
            getString(
                R.string.empty_product_info,
                getString(R.string.title_similar)
            )
        )
    }

    /**
     * Despite its name, itemId receives the adapter position passed by the listener.
     */
    private fun onAction(itemId: Int, action: SimilarProductAction) = viewModel.handleAction(itemId, action)

    private fun collectNavigation() {
        // Collection stops when the view lifecycle drops below RESUMED and restarts on resume, and
        // collectLatest cancels unfinished handling when a newer event arrives.
        lifecycleScope.launch {
            viewModel.state.navigationEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { event ->
                    val screenProposal = event as ScreenProposal
                    when (screenProposal) {
                        // A browser proposal carries the URL as its screen alias.
                        is ScreenProposal.Browser -> ChromeTabLauncher
                            .launchWithContext(requireContext(), screenProposal.getScreenAlias())
                        else -> router.navigate(screenProposal.getScreenAlias(), screenProposal.getBundle())
                    }
                }
        }
    }

    private fun collectProducts() {
        lifecycleScope.launch {
            viewModel.state.similarProducts
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { products ->
                    supplyCondition.indexIds(viewModel.productIdSet)
                    supplyCondition.storeIds(viewModel.productIdSet)
                    adapter.updateItems(products)
                }
        }
    }

    private fun collectSnackbars() {
        lifecycleScope.launch {
            viewModel.state.message
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { messageRes ->
                    SnackbarPresenter.create {
                        setView(binding.root)
                        setMessageRes(messageRes)
                    }.show()
                }
        }
    }
}
