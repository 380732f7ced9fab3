/*
 * Shows the items of one order package in a list, with a button that adds all of them to the
 * wishlist and a retry button in the empty view. User input becomes ItemAction values sent to the
 * view model through dispatch: clicks, retries, list actions and impressions. The view model's
 * state, navigation events and snackbar messages are collected only while the view lifecycle is at
 * least RESUMED. Navigation events open product details or the review form through the router.
 */
package de.lanvivex.profile.fragment.history.items

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import listeners.ActionListener
import androidx.core.os.bundleOf
import app.resources8.IdResources
import app.extensions.collectOnLifecycle
import app.extensions.setOnClickAction
import extensions.viewBinding
import io.LifecycleEventsObserver
import io.ParentOwner
import app.navigation3.AppRouter
import app.orderitems.OrderProductItem
import app.orderitems.VisibleOrderItemsFilter
import app.pager.LinearDividerDecoration
import app.res.LayoutResources2
import app.res.StringResources
import app.review.navigation.ReviewNavigationEvent
import app.snackbar.SnackbarPresenter
import app.ui.extensions.setOnApplyInsetsListener
import app.viewdelegates.FragmentAutoClearedProperty
import viewmodel.resolveViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.impression.AutoClearedValue
import app.impression.ImpressionTracker
import app.databinding.OrderItemsListBinding
import app.orderhistory2.OrderProductAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch
import toolbar.ToolbarBinder
import toolbar.ToolbarHost

class OrderPackageItemsFragment :
    Hilt_OrderPackageItemsFragment(LayoutResources2.fragment_order_items_list),
    ToolbarHost {
    private val binding by viewBinding { OrderItemsListBinding.inflate(it) }
    private var adapter: OrderProductAdapter by FragmentAutoClearedProperty()
    private var impressionTracker: ImpressionTracker by AutoClearedValue()

    // ViewModel подписывается на события жизненного цикла фрагмента
    private val viewModel: OrderHistoryViewModel by run {
        val viewModelLazy = viewModels<OrderHistoryViewModel>()
        // The observer is added inside the property initializer, so it is registered when the
        // fragment is constructed, before any lifecycle event. It resolves the view model from the
        // same viewModelLazy as the delegate below.
        lifecycle.addObserver(LifecycleEventsObserver { resolveViewModel(viewModelLazy) as ParentOwner })
        // LazyThreadSafetyMode.NONE has no locking, so this property should only be read from one
        // thread, such as the main thread.
        lazy(LazyThreadSafetyMode.NONE) { resolveViewModel(viewModelLazy) }
    }

    @Inject
    lateinit var navController: AppRouter

    /**
     * The title is read with getString when the binder's block runs, so the block needs an
     * attached context.
     */
    private val toolbarController =
        ToolbarBinder(this) {
            it.setTitle(getString(StringResources.items))
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Clicks, list updates and collectors are all set up before the first load is dispatched
        // below.
        binding.setItem(viewModel.state)
        binding.button.setOnClickAction { viewModel.dispatch(ItemAction.AddAllToWishlist) }
        // The retry button in the empty view sends the same load action as the initial load.
        binding.emptyView.setOnClickListenerById(IdResources.btnRetry) {
            viewModel.dispatch(ItemAction.LoadItemsForPackage)
        }
        setupRecyclerView()
        observeReviewNavigation()
        observeErrors()
        viewModel.dispatch(ItemAction.LoadItemsForPackage)
        setupInsets()
    }

    private fun setupInsets() {
        binding.containerLayout.setOnApplyInsetsListener { view, insets, padding, _ ->
            val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Left, right and bottom add the system-bar insets to the base padding, for example
            // base left 16 plus bar left 24 gives 40.
            val left = padding.left + barInsets.left
            val right = padding.right + barInsets.right
            val bottom = padding.bottom + barInsets.bottom

            val bottomNav =
                requireActivity().findViewById<BottomNavigationView>(
                    IdResources.bottomNavigation,
                )

            // Top and bottom keep the view's current padding here.
            view.setPadding(left, view.paddingTop, right, view.paddingBottom)
            // The bottom is replaced only when the activity has no view with the bottom-navigation
            // id.
            if (bottomNav == null) {
                // без bottom navigation нижний отступ учитывает системные панели
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
            }
        }
    }

    private fun observeReviewNavigation() {
        lifecycleScope.launch {
            // Events are delivered only while the view lifecycle is at least RESUMED.
            viewModel.destinations.collectOnLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.RESUMED,
            ) { event ->
                when (event) {
                    is ReviewNavigationEvent.NavigateToProductDetailsEvent -> {
                        // The destination fragment is named by a class-name string, and its
                        // arguments are passed under these string keys.
                        val bundle =
                            bundleOf(
                                "productId" to event.articleId,
                                "productIsTyre" to event.isTyre,
                            )
                        navController.navigate(
                            "de.lanvivex.product.ui.fragment.product.ProductInsideFragment",
                            bundle,
                        )
                    }

                    is ReviewNavigationEvent.LeaveReviewEvent ->
                        navController.navigate(
                            "de.lanvivex.review.ui.fragment.writereview.WriteReviewFragment",
                            Bundle().apply {
                                // Only the product id comes from the event, while the review id
                                // and reply flag are fixed values.
                                putLong("PRODUCT_ID", event.productId)
                                putInt("REVIEW_ID", 0)
                                putBoolean("REPLY_STATE", false)
                            },
                        )
                }
            }
        }
    }

    private fun observeErrors() {
        lifecycleScope.launch {
            viewModel.snackbarMessages.collectOnLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.RESUMED,
            ) { text ->
                SnackbarPresenter.create {
                    // The snackbar is attached to this fragment's root view.
                    setView(binding.root)
                    setAnchored(true)
                    setMessage(text)
                }.show()
            }
        }
    }

    private fun setupRecyclerView() {
        val clickHandler =
            object : ActionListener {
                override fun onAction(
                    action: Int,
                    data: Any?,
                ) {
                    // The action code is ignored, and each item's data is cast to ItemAction and
                    // dispatched as is.
                    viewModel.dispatch(data as ItemAction)
                }
            }

        // The filter reads the adapter's current items on demand and sends one TrackImpression
        // action for each value it reports.
        val filter =
            VisibleOrderItemsFilter(
                { getAdapterData() },
                { viewModel.dispatch(ItemAction.TrackImpression(it)) },
            )

        // A new tracker and adapter are created each time the view is created, and the adapter
        // receives the same tracker.
        impressionTracker = ImpressionTracker(filter)
        adapter = OrderProductAdapter(clickHandler, impressionTracker)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setItemDecoration(LinearDividerDecoration(binding.recyclerView))

        lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the view drops below RESUMED and restarts on
            // resume, and each emitted list replaces the adapter's items.
            viewModel.state.items()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { products ->
                    adapter.setItems(products)
                }
        }
    }

    private fun getAdapterData(): List<OrderProductItem> {
        // The adapter is taken from the RecyclerView, not from the property, and requireNotNull
        // throws if it is missing or of another type.
        return requireNotNull(binding.recyclerView.adapter as? OrderProductAdapter).items
    }

    companion object
}
