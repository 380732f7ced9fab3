/*
 * Shows one order's details from a view model. It sends user clicks and list item actions to that
 * model as OrderDetailsAction events, and it reacts to the model's flows by showing snackbars,
 * copying text to the clipboard or navigating. onViewCreated binds the state holder, sets up the
 * list and the click handlers, starts the flow collectors and then requests LoadOrder. Each
 * collector runs in lifecycleScope against the view lifecycle with the RESUMED state. Window
 * insets pad the container on the left and right, and at the bottom only when the activity has no
 * bottom navigation view.
 */
package de.lanvivex.profile.fragment.history.details

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import listeners.ActionListener
import app.clipboard.ClipboardHelper
import clipboardevents.ClipboardAction
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.browser.chrome.ChromeTabLauncher
import de.lanvivex.profile.R
import app.databinding.OrderDetailsFragmentBinding
import app.extensions.collectOnLifecycle
import app.extensions.setOnClickAction
import app.input.LinkClickListener
import extensions.viewBinding
import viewext.doOnApplyWindowInsets
import io.LifecycleEventsObserver
import io.ParentOwner
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation3.AppRouter
import navigation2.NavigationTarget
import observers.StateChangeObserver
import app.order.list.OrderItemAdapter
import app.snackbar.SnackbarPresenter
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import viewmodel.resolveViewModel

@AndroidEntryPoint
class OrderFragment :
    Hilt_OrderFragment(R.layout.fragment_order_details),
    ToolbarHost {

    companion object {}

    private val binding: OrderDetailsFragmentBinding by viewBinding(OrderDetailsFragmentBinding::inflate)

    @Inject
    lateinit var navController: AppRouter

    // The view model also receives the fragment's lifecycle events through the observer.
    private val viewModel: OrderDetailsViewModel by run {
        val viewModelLazy = viewModels<OrderDetailsViewModel>()
        // The observer is registered while the property initializes, during construction, so it is
        // in place before any lifecycle event; its lambda resolves the model only when it is
        // called.
        lifecycle.addObserver(LifecycleEventsObserver { resolveViewModel(viewModelLazy) as ParentOwner })
        // NONE skips synchronization; the property is read from fragment callbacks and view
        // listeners.
        lazy(LazyThreadSafetyMode.NONE) { resolveViewModel(viewModelLazy) }
    }

    /**
     * Lazy because requireContext() throws until the fragment is attached; the first Copy action
     * creates the helper.
     */
    private val snackbar: ClipboardHelper by lazy { createSnackbar() }
    /**
     * The navigation click only sends Back to the view model; the actual back press happens when
     * the model emits NavigationTarget.Back to observeNavigation.
     */
    private val toolbar: ToolbarController = ToolbarBinder(this) { builder ->
        builder.setTitle(getString(R.string.order_details))
            .setNavigationClick(object : LinkClickListener {
                override fun onLinkClick(view: View?) {
                    viewModel.onEvent(OrderDetailsAction.Navigation.Back)
                }
            })
    }

    private fun createSnackbar() =
        ClipboardHelper(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout binds directly to the view model's state holder, so displayed values follow
        // that holder rather than being set here.
        binding.setItem(viewModel.orderStateHolder)
        setupAdapter()
        binding.actionButton.setOnClickAction { viewModel.onEvent(OrderDetailsAction.Reorder) }
        // The retry button inside the empty view sends the same LoadOrder event as the initial
        // load.
        binding.emptyView.setOnClickListenerById(R.id.btnRetry) {
            viewModel.onEvent(OrderDetailsAction.LoadOrder)
        }
        observeMessages()
        observeMessageResId()
        observeNavigation()
        observeToasts()
        // LoadOrder is sent once right away and again each time this observer calls back, so the
        // view model can receive repeated load requests.
        StateChangeObserver(this).observe { viewModel.onEvent(OrderDetailsAction.LoadOrder) }
        viewModel.onEvent(OrderDetailsAction.LoadOrder)
        setupInsets()
    }

    private fun setupInsets() {
        binding.container.doOnApplyWindowInsets { v, insets, padding, _ ->
            val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The padding argument is added to the system bar inset rather than replaced by it,
            // e.g. a left inset of 24 plus padding of 16 gives 40.
            val leftInset = topInset.left + padding.left
            val rightInset = topInset.right + padding.right
            val bottomInset = topInset.bottom + padding.bottom
            val bottomNavigationView =
                requireActivity().findViewById<BottomNavigationView>(
                    R.id.bottomNavigation
                )
            // Only left and right change here; top and bottom keep the view's current padding.
            v.setPadding(leftInset, v.paddingTop, rightInset, v.paddingBottom)
            // Without a bottom navigation the container has to take the bottom inset itself.
            if (bottomNavigationView == null) {
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset)
            }
        }
    }

    private fun setupAdapter() {
        // Reading the delegate here resolves the view model once, and the anonymous listener below
        // captures this local value.
        val viewModel = viewModel
        binding.list.setAdapter(
            OrderItemAdapter(
                object : ActionListener {
                    // The action code is ignored; only data that is an OrderDetailsAction is
                    // forwarded, and any other data, including null, is dropped.
                    override fun onAction(action: Int, data: Any?) {
                        (data as? OrderDetailsAction)?.let { viewModel.onEvent(it) }
                    }
                }
            )
        )
    }

    private fun observeToasts() {
        lifecycleScope.launch {
            viewModel.actions.collectOnLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.RESUMED
            ) {
                // Copy is the only ClipboardAction branch, so any other action type is ignored.
                when (it) {
                    is ClipboardAction.Copy -> {
                        snackbar.copyToClipboard(
                            it.label,
                            it.text
                        )
                    }
                }
            }
        }
    }

    private fun observeNavigation() {
        lifecycleScope.launch {
            viewModel.destinations.collectOnLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED) {
                // Each target either opens a screen by its alias through the router with a bundle,
                // opens a URL in a Chrome tab, or goes back.
                when (it) {
                    is NavigationTarget.ItemsList -> {
                        // The items screen receives the order id, the package logistic id and the
                        // tracking number under these three keys.
                        navController.navigate(
                            screenAlias = "de.lanvivex.profile.fragment.history.items.OrderPackageItemsFragment",
                            bundle = bundleOf(
                                "order_id" to it.orderId,
                                "package_logistic_id" to it.packageLogisticId,
                                "tracking_number" to it.trackingNumber
                            )
                        )
                    }
                    is NavigationTarget.CustomDestination -> {
                        // Custom destinations carry their own alias and arguments and are passed
                        // through unchanged.
                        navController.navigate(screenAlias = it.destination, bundle = it.arguments)
                    }

                    is NavigationTarget.Tracking -> {
                        ChromeTabLauncher.launchWithContext(requireContext(), it.url)
                    }

                    is NavigationTarget.Return -> {
                        // Return opens its URL the same way as Tracking.
                        ChromeTabLauncher.launchWithContext(requireContext(), it.url)
                    }

                    is NavigationTarget.RateOrder -> navController.navigate(
                        screenAlias = "de.lanvivex.profile.modal.RateOrderBottomDialogFragment",
                        bundle = bundleOf("ORDER_ID" to it.orderId)
                    )

                    NavigationTarget.Back -> {
                        // Going through the activity's dispatcher lets registered back callbacks
                        // handle it before the default back behaviour.
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }

                    // The address screen is opened with userHasNoAddresses set to true.
                    NavigationTarget.CreateAddress -> navController.navigate(
                        screenAlias = "de.lanvivex.checkout.ui.fragment.address.ShippingAddressFragment",
                        bundle = bundleOf("userHasNoAddresses" to true)
                    )

                    NavigationTarget.NewOrderSummary ->
                        navController.navigate(
                            screenAlias = "de.lanvivex.checkout.ui.fragment.summary.SummaryFragment",
                            bundle = bundleOf()
                        )

                    NavigationTarget.SelectBillingAddress -> {
                        // Billing and shipping selection open the same screen; billing passes
                        // typeAddress 4, while shipping passes an empty bundle.
                        navController.navigate(
                            screenAlias = "de.lanvivex.checkout.ui.fragment.checkout.addresses.ShippingFragment",
                            bundle = bundleOf("typeAddress" to 4)
                        )
                    }

                    NavigationTarget.SelectShippingAddress -> {
                        navController.navigate(
                            screenAlias = "de.lanvivex.checkout.ui.fragment.checkout.addresses.ShippingFragment",
                            bundle = bundleOf()
                        )
                    }

                    NavigationTarget.SelectPayment -> {
                        navController.navigate(
                            screenAlias = "de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListFragment",
                            bundle = bundleOf()
                        )
                    }

                }
            }
        }
    }

    private fun observeMessages() {
        lifecycleScope.launch {
            // Error messages arrive as text, while messageFlow below carries string resource ids;
            // both become snackbars on the binding root with anchoring enabled.
            viewModel.errorMessageFlow.collectOnLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED) { msg ->
                SnackbarPresenter.create {
                    setView(binding.root)
                    setMessage(msg)
                    setAnchored(true)
                }.show()
            }
        }
    }

    private fun observeMessageResId() {
        lifecycleScope.launch {
            viewModel.messageFlow.collectOnLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.RESUMED
            ) { res ->
                SnackbarPresenter.create {
                    setView(binding.root)
                    // The resource id goes to the presenter as is, and the presenter resolves the
                    // text.
                    setMessageRes(res)
                    setAnchored(true)
                }.show()
            }
        }
    }
}
