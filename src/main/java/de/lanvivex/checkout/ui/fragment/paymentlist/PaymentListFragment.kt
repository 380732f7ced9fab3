/*
 * Shows the payment options of an order and passes the user's choices to the view model. Data
 * flows one way: the view model exposes state flows (payment list, loading, empty, 3-D Secure
 * info, payment icons) that are collected into views only while the view lifecycle is at least
 * STARTED. User actions from the toolbar, list items and dialog results are forwarded to view
 * model methods. One-off navigation events come back as a stream and are passed to the router. The
 * session helper and router are handed to the view model on every start.
 */
package de.lanvivex.checkout.ui.fragment.paymentlist

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import app.input.LinkClickListener
import common.R as CommonR
import de.lanvivex.checkout.R
import de.lanvivex.checkout.adapter.PaymentsListAdapter
import app.binding3.PaymentMethodsBinding2
import de.lanvivex.checkout.ui.view.ProgressView
import app.pager.FilteredDividerDecoration
import de.lanvivex.base.AutoClearedValue
import dialogresult.FragmentResult
import dimension.DimensionConverter
import event.PaymentListEvent
import app.ui.extensions.applyPaddingInsets
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listeners.ItemClickListener
import app.marker.RuntimeMarker
import app.navigation3.AppRouter
import app.navigation3.NavMarker
import io.ParentOwner
import io.LifecycleEventsObserver
import payment.options.PaymentOption2
import payment.R as PaymentR
import result.ConfirmResultListener
import app.address.AddressSavedArgument
import session.SessionHelper
import app.snackbar.SnackbarPresenter
import toolbar.ToolbarBinder
import toolbar.ToolbarHost
import toolbar.ToolbarController
import extensions.viewBinding
import viewmodel.resolveViewModel

@RuntimeMarker
class PaymentListFragment : Hilt_PaymentListFragment(R.layout.fragment_payment_list), NavMarker, ToolbarHost {
    /**
     * The back button notifies the view model first and only then cancels the session helper; the
     * helper is built on its first use here or in onStart.
     */
    private val toolbarDelegate: ToolbarController =
        ToolbarBinder(this) { builder ->
            builder
                .setTitle(getString(R.string.payment_n_order))
                .setNavigationClick(
                    object : LinkClickListener {
                        override fun onLinkClick(view: View?) {
                            viewModel.onBackClick()
                            sessionHelper.cancel()
                        }
                    },
                )
        }
    /**
     * Lazy because requireActivity throws while the fragment is not attached, which is the case
     * when property initializers run during construction.
     */
    private val sessionHelper by lazy {
        SessionHelper(
            this.requireActivity(),
            lifecycle,
        )
    }

    // The view model is also handed to a lifecycle observer of the fragment.
    val viewModel: PaymentListViewModel by run {
        // The lifecycle observer is registered during construction, before any lifecycle event can
        // reach it.
        val viewModelLazy = viewModels<PaymentListViewModel>()
        lifecycle.addObserver(
            LifecycleEventsObserver { resolveViewModel(viewModelLazy) as ParentOwner },
        )
        // NONE skips synchronization, so the property should only be read from one thread, such as
        // the main thread.
        lazy(LazyThreadSafetyMode.NONE) { resolveViewModel(viewModelLazy) }
    }

    @Inject
    lateinit var router: AppRouter

    val binding by viewBinding(PaymentMethodsBinding2::bind)
    /**
     * Both adapters are created anew in setupRecycler on every onViewCreated, so each view gets
     * its own instances.
     */
    var paymentAdapter: PaymentsListAdapter by AutoClearedValue()
    private var concatAdapter: ConcatAdapter by AutoClearedValue()

    override fun onStart() {
        super.onStart()
        // Runs on every start, not once, so the view model receives the helper and router again
        // after each stop and start.
        viewModel.attach(sessionHelper, router)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupLoadingStates()
        observeEvents()
        setupDialogs()
        // Must run before observePaymentList, whose collector writes into paymentAdapter.
        setupRecycler()
        observePaymentList()
        observeThreeDsInfo()
        observePreloader()
        observeEmptyView()
        observeSource()
    }

    /**
     * Despite its name, only applies window insets: bottom padding on the root and left/right
     * padding on the scrolling content and overlays.
     */
    private fun setupLoadingStates() =
        with(binding) {
            rootContainer.applyPaddingInsets(bottom = true)
            paymentsScroll.applyPaddingInsets(left = true, right = true)
            progress.applyPaddingInsets(left = true, right = true)
            emptyView.applyPaddingInsets(left = true, right = true)
            preloader.applyPaddingInsets(left = true, right = true)
            imagePanel.applyPaddingInsets(left = true, right = true)
        }

    private fun setupRecycler() {
        paymentAdapter =
            PaymentsListAdapter(
                object : ItemClickListener {
                    override fun onItemClick(
                        viewId: Int,
                        item: Any,
                    ) {
                        // The label and the holder both select the option; the EvneRa button casts
                        // the item to OneyPaymentOption, so a different item type there throws
                        // ClassCastException. Any other view id is ignored.
                        when (viewId) {
                            PaymentR.id.tvMethodLabel,
                            R.id.llOptionHolder,
                            -> viewModel.onPaymentClick(item as PaymentOption2)
                            R.id.ibEvneRa -> viewModel.onEvneRaClick(item as PaymentOption2.OneyPaymentOption)
                        }
                    }
                },
            )
        // Isolated view types keep each child adapter's view type ids separate from those of other
        // adapters in the concat adapter.
        concatAdapter =
            ConcatAdapter(
                ConcatAdapter.Config.Builder()
                    .setIsolateViewTypes(true)
                    .build(),
            ).apply {
                addAdapter(paymentAdapter)
            }
        binding.paymentsRecycler.apply {
            addItemDecoration(
                FilteredDividerDecoration(this).apply {
                    // The divider is indented by size_86, converted to pixels for this context.
                    startMargin = DimensionConverter.getPixelSize(CommonR.dimen.size_86, context)
                },
            )
            adapter = concatAdapter
        }
    }

    fun observeEmptyView() {
        // flowWithLifecycle stops collecting when the view drops below STARTED and starts a new
        // collection when it is started again.
        lifecycleScope.launch {
            // errorState is used as an emptiness flag: true shows the empty view, false hides it.
            viewModel.state.errorState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { isEmpty ->
                    binding.emptyView.isVisible = isEmpty
                }
        }
    }

    fun observePaymentList() {
        lifecycleScope.launch {
            viewModel.state.paymentsState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { payments ->
                    payments?.let { paymentAdapter.updateItems(it) } ?: paymentAdapter.clearItems()
                }
        }
    }

    fun observePreloader() {
        lifecycleScope.launch {
            viewModel.state.loadingState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { isLoading ->
                    binding.preloader.isVisible = isLoading
                }
        }
    }

    fun observeThreeDsInfo() {
        lifecycleScope.launch {
            viewModel.state.threeDSecureState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { threeDSecure ->
                    binding.threeDSecureLayout.isVisible = threeDSecure != null
                    // Visibility follows nullness alone; the title, text and icon are only set
                    // when data is present.
                    if (threeDSecure != null) {
                        binding.threeDSecureLayout.setData(threeDSecure.title, threeDSecure.text, threeDSecure.icon)
                    }
                }
        }
    }

    fun observeEvents() {
        lifecycleScope.launch {
            viewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { event ->
                    when (event) {
                        is PaymentListEvent.Open -> router.navigate(event.route, event.args)
                        is PaymentListEvent.OpenWithArguments -> {
                            // Marks step 4 as unlocked before navigating, and forwards this
                            // fragment's own arguments, or an empty Bundle if there are none,
                            // rather than any arguments from the event.
                            ProgressView.markStep4Unlocked(true)
                            router.navigate(event.route, arguments ?: Bundle())
                        }
                        is PaymentListEvent.OpenCanceled -> {
                            // Navigation happens first and the flag is removed afterwards, so a
                            // later OpenCanceled only sees it if it is set again.
                            router.navigate(event.route)
                            // The cancel flag is consumed once it has been handled.
                            arguments?.remove("payment_cancel")
                        }
                        is PaymentListEvent.Execute -> router.execute(event.action)
                        is PaymentListEvent.Close -> router.close()
                    }
                }
        }
    }

    private fun observeSource() {
        lifecycleScope.launch {
            viewModel.state.paymentIconsState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { sources ->
                    binding.imagePanel.setSource(sources)
                }
        }
    }

    fun setupDialogs() {
        // When an address has been saved, a success snackbar is shown, anchored to the fragment's
        // root view.
        AddressSavedArgument(this).observe {
            SnackbarPresenter.create {
                setView(binding.root)
                setMessage(getString(R.string.data_save_success))
            }.show()
        }

        // The two results are matched by their string keys, which must match the keys the dialogs
        // send.
        FragmentResult(this, "dialog_not_delivery_limit").observe {
            viewModel.onNotDeliveryLimitConfirmed()
        }

        // The method reference passes the received result value straight to the view model.
        FragmentResult(this, "address_validation").observe(viewModel::onAddressButtonClicked)

        // A confirmation result is forwarded to the view model without any data.
        ConfirmResultListener(this).listen {
            viewModel.onConfirmResult()
        }
    }
}
