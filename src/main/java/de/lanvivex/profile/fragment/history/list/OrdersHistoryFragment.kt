/*
 * Shows the user's order history as a swipe-refreshable list and turns taps, retries and refreshes
 * into OrdersHistoryEvent values sent to the view model. Navigation comes back through the view
 * model's destinations flow and clipboard requests through its events flow; both are collected
 * only while the view is at least RESUMED. Companion helpers route destinations to the AppRouter
 * or a browser tab. onViewCreated wires the binding, listeners and adapter, starts both
 * collectors, requests page 0 and applies window insets last.
 */
package de.lanvivex.profile.fragment.history.list

import app.history.adapter.HistoryAdapter
import app.clipboard.ClipboardHelper
import clipboardevents.ClipboardAction
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.resources8.IdResources as CommonIdResources
import de.lanvivex.browser.chrome.ChromeTabLauncher
import app.databinding.FragmentOrdersHistoryBinding
import de.lanvivex.ui.component.toolbar.ToolbarData
import historynavigation.OrdersHistoryNavigator.OrdersHistoryDestination as OrdersDestination
import app.extensions.collectOnLifecycle
import extensions.viewBinding
import io.LifecycleEventsObserver
import io.ParentOwner
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.marker.RuntimeMarker
import app.navigation3.AppRouter
import app.res.IdResources
import app.res.LayoutResources2
import app.res.StringResources
import snackbar.SnackbarBuilder
import app.resources6.ColorResources
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import app.ui.extensions.setOnApplyInsetsListener

@RuntimeMarker
class OrdersHistoryFragment :
    Hilt_OrdersHistoryFragment(LayoutResources2.fragment_orders_history), ToolbarHost {

    companion object {
        private fun handleClose(fragment: OrdersHistoryFragment) {
            fragment.viewModel.onEvent(OrdersHistoryEvent.DalvoNiaRefresh)
        }
        private fun applyToolbarTitle(
            fragment: OrdersHistoryFragment,
            builder: ToolbarData.Builder
        ): ToolbarData.Builder = builder.setTitle(fragment.getString(StringResources.my_orders))

        /**
         * The snackbar is anchored on the binding's root view, so this needs the fragment's view
         * to exist.
         */
        fun showMessage(fragment: OrdersHistoryFragment, message: String) {
            SnackbarBuilder(fragment.binding.root, message = message).show()
        }

        private fun handleEvent(
            fragment: OrdersHistoryFragment,
            destinations: OrdersDestination,
        ) {
            // Each destination maps to one router call or a browser launch. The target screens are
            // named by fully qualified class-name strings, so renaming those classes is not caught
            // by the compiler. OpenOrder also sends a fixed source_screen value with the order id.
            when (destinations) {
                is OrdersDestination.OpenOrder ->
                    fragment.navController.navigate(
                        "de.lanvivex.profile.fragment.history.details.OrderFragment",
                        bundleOf(
                            "order_id" to destinations.orderId,
                            "source_screen" to "Account myOrders"
                        ),
                    )
                is OrdersDestination.OpenPdf ->
                    fragment.navController.navigate(
                        "de.lanvivex.pdf.fragment.viewer.PdfViewerFragment",
                        bundleOf("pdfUrl" to destinations.url),
                    )
                is OrdersDestination.ClearHistory -> fragment.navController.clearAll()
                is OrdersDestination.OpenBrowser ->
                    ChromeTabLauncher.launchWithContext(fragment.requireContext(), destinations.url)
                is OrdersDestination.Back -> fragment.navController.doBack()
            }
        }
    }

    /**
     * Hilt injects this before the view is created; handleEvent is its only user.
     */
    @Inject
    lateinit var navController: AppRouter

    internal val binding by viewBinding(FragmentOrdersHistoryBinding::bind)

    // The view model is registered as a lifecycle observer before it is exposed lazily.
    private val viewModel: OrdersHistoryViewModel by run {
        val viewModelLazy = viewModels<OrdersHistoryViewModel>()
        // The observer receives a lambda, so the view model is created only when that lambda runs,
        // and the cast requires the view model to be a ParentOwner.
        lifecycle.addObserver(LifecycleEventsObserver { viewModelLazy.value as ParentOwner })
        // Both lazies share one instance; skipping synchronization relies on viewModel being read
        // only from main-thread callbacks.
        lazy(LazyThreadSafetyMode.NONE) { viewModelLazy.value }
    }

    /**
     * The title lambda calls getString through applyToolbarTitle, which needs an attached
     * fragment, so it must not be run during construction.
     */
    private val toolbar: ToolbarController = ToolbarBinder(
        fragment = this,
        toolbarInitializer = { builder ->
            applyToolbarTitle(fragment = this, builder = builder)
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyContentDescription()
        // Gives the layout's data-binding variable the view model's state.
        binding.viewModel = viewModel.state
        binding.emptyView.setOnClickListenerById(IdResources.btnGoToCatalogue) {
            viewModel.onEvent(OrdersHistoryEvent.GoToCatalogue.Click)
        }
        // Retry sends the same RefreshOrders event as a swipe refresh.
        binding.emptyStateView.setOnClickListenerById(CommonIdResources.btnRetry) {
            viewModel.onEvent(OrdersHistoryEvent.RefreshOrders)
        }
        setupSwipeRefresh()
        setupAdapter()
        setupCloseListener()

        observeEvents()
        observeMessages()
        // This runs on every view creation, so each recreated view loads page 0
        // again, after both collectors have been started.
        viewModel.onEvent(OrdersHistoryEvent.LoadPage(page = 0))

        applyWindowInsets()
    }

    private fun applyWindowInsets() {
        // container is nullable, so a layout without it gets no inset handling. Each pass adds the
        // system-bar insets to initialPadding: a left inset of 24 with initial padding 16 gives
        // 40.
        binding.container?.setOnApplyInsetsListener { v, insets, initialPadding, _ ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val left = systemInsets.left + initialPadding.left
            val right = systemInsets.right + initialPadding.right
            val bottomPadding = systemInsets.bottom + initialPadding.bottom
            val bottomNavigation = requireActivity().findViewById<BottomNavigationView>(CommonIdResources.bottomNavigation)

            v.updatePadding(
                left = left,
                right = right,
            )

            // When the activity has a bottom navigation view, the bottom padding is left
            // unchanged; otherwise it becomes the bottom inset plus the initial bottom padding.
            if (bottomNavigation == null) {
                v.updatePadding(
                    bottom = bottomPadding
                )
            }
        }
    }

    private fun observeMessages() {
        lifecycleScope.launch {
            // Only ClipboardAction.Copy is handled; it copies the label and text carried by the
            // action.
            viewModel.events.collectOnLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED) {
                when (it) {
                    is ClipboardAction.Copy -> ClipboardHelper(requireContext()).copyToClipboard(it.label, it.text)
                }
            }
        }
    }

    private fun applyContentDescription() {
        binding.root.contentDescription = getString(StringResources.my_orders)
    }

    private fun setupCloseListener(){
        binding.pinnedCard.setOnCloseListener { handleClose(fragment = this) }
    }

    private fun setupAdapter() {
        // Reading viewModel here resolves the lazy delegate. The adapter's listener holds the view
        // model only weakly.
        binding.recyclerView.adapter = HistoryAdapter(OrdersHistoryAdapter((WeakReference(viewModel))))
    }

    private fun setupSwipeRefresh() {
        binding.refreshLayout.setColorSchemeResources(ColorResources.main_color_primary)
        binding.refreshLayout.setOnRefreshListener { viewModel.onEvent(OrdersHistoryEvent.RefreshOrders) }

        // The spinner is found by type as the first ImageView child, and it gets a fixed id so it
        // can be looked up by that id; if there is no such child, nothing is set.
        val spinnerView = binding.refreshLayout.children.filterIsInstance<ImageView>().firstOrNull()
        spinnerView?.id = IdResources.ordersHistory_srlHistorySwipe_progress
    }

    private fun observeEvents() {
        lifecycleScope.launch {
            // lifecycleScope belongs to the fragment, so each view creation launches another
            // coroutine; collection itself is tied to the view's lifecycle through
            // collectOnLifecycle.
            viewModel.destinations.collectOnLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED){ action ->
                handleEvent(fragment = this@OrdersHistoryFragment, destinations = action)
            }
        }
    }

}
