/*
 * Shows the order-finished screen: order ID, price, delivery text, coupon, ordered items, feedback
 * products, a rate block and a push promo block, all filled from OrderFinishViewModel flows. Taps
 * on share, copy, rate, the join listener and the system back press dispatch OrderEvent values to
 * viewModel.actions. The view model answers through three channels: state flows bound straight
 * into binding views, one-off effects for sharing or copying, and navigation events. onViewCreated
 * must create the adapters and the skeleton before the collectors start, because the collectors
 * and the impression callbacks read them. A Finish navigation event and the toolbar Done item both
 * end in finishOrder, which removes the back callback, clears history, sends a true result and
 * navigates back.
 */
package de.lanvivex.checkout.ui.fragment.order

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import analytics5.AnalyticsController
import app.ui.binding2.EmailBindings.bindEmail
import checkout.R
import app.clipboard.ClipboardHelper
import app.checkout.adapters.FeedbackProductAdapter
import app.checkout.adapters.OrderSummaryAdapter
import de.lanvivex.checkout.adapter.model.ImageOrderSummaryItemUI
import de.lanvivex.domain.product.data.model.FeedbackProductUI
import app.binding3.CheckoutOrderBinding
import shimmer.skeleton.OrderSummarySkeleton
import app.impression.ImpressionTracker
import app.impression.AutoClearedValue
import de.lanvivex.notification.strategy.PushContextStrategy
import de.lanvivex.ui.component.recyclerview.manager.LinearLayoutManagerWrapper
import de.lanvivex.ui.component.toolbar.ToolbarData
import app.pager.EdgeSpacingDecoration
import app.pager.MarginDividerDecoration
import app.extensions.collectOnLifecycle
import app.extensions.setOnClickAction
import extensions.viewBinding
import app.ui.keyboard.KeyboardVisibility
import kotlinx.coroutines.launch
import io.ParentOwner
import io.LifecycleEventsObserver
import app.marker.RuntimeMarker
import app.navigation3.AppRouter
import app.navigation3.NavMarker
import ordernavigation.NavEvent
import dimension.DimensionConverter
import result.ResultSender
import app.scenes.PageScene
import app.share.ShareIntentBuilder
import app.snackbar.SnackbarPresenter
import summaryevents.FeedbackListShown
import summaryevents.RateBlockShown
import app.ui.text.setLinkText
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import app.viewdelegates.BackPressHandler
import viewdelegates.CheckoutView
import app.viewdelegates.FragmentAutoClearedProperty
import unnamed.hideKeyboard
import viewext.doOnApplyWindowInsets
import viewext.postAction
import app.ui.extensions.updateMargins
import javax.inject.Inject
import components.R as ComponentsR
import dimens.R as DimensR

@RuntimeMarker
internal class OrderSummaryFragment :
    Hilt_OrderSummaryFragment(R.layout.fragment_order_finish), CheckoutView, NavMarker, ToolbarHost {
    /**
     * Tracker created on first use and held by AutoClearedValue; each registration in
     * setupFeedbackObservers is keyed by its own vendorId string.
     */
    private val viewImpression: ImpressionTracker by AutoClearedValue { ImpressionTracker() }
    /**
     * Assigned in onViewCreated, which runs before onStart hands the promo block a lambda that
     * reads this property when invoked.
     */
    var pushStrategy: PushContextStrategy by FragmentAutoClearedProperty()
    /**
     * The toolbar has one menu item, action_done, and one callback, OnDoneClick, passed as
     * single-entry lists side by side; a new item needs an entry in both lists.
     */
    private val toolbarController: ToolbarController = ToolbarBinder(this) { builder ->
        builder.setMenu(ComponentsR.menu.done)
            .addMenuItems(
                mutableListOf(ComponentsR.id.action_done),
                mutableListOf<ToolbarData.Callback2>(OnDoneClick())
            )
            .setTitle(getString(R.string.thank_you))
            .setBackEnabled(true)
    }

    // The view model is resolved lazily and also handed to a lifecycle observer of this fragment
    val viewModel: OrderFinishViewModel by run {
        val viewModelLazy = viewModels<OrderFinishViewModel>()
        // The observer receives a lambda that resolves the shared viewModelLazy and casts the
        // result with as, so OrderFinishViewModel must be a ParentOwner or the cast throws
        // ClassCastException.
        lifecycle.addObserver(LifecycleEventsObserver { viewModelLazy.value as ParentOwner })
        // Both the observer and this property read viewModelLazy, so they see the same view model
        // instance.
        lazy(LazyThreadSafetyMode.NONE) { viewModelLazy.value }
    }
    val binding: CheckoutOrderBinding by viewBinding(CheckoutOrderBinding::bind)
    /**
     * Set in initFeedbackList; the feedbackList impression callback and updateFeedbackProducts
     * both read it, so it must be assigned before either runs.
     */
    var orderItemAdapter: FeedbackProductAdapter by FragmentAutoClearedProperty()
    var itemsInYourOrderAdapter: OrderSummaryAdapter by FragmentAutoClearedProperty()
    var skeleton: OrderSummarySkeleton by FragmentAutoClearedProperty()
    /**
     * One handler for the fragment: registerBackPressed adds the callback and
     * removeBackPressedCallback drops it, which finishOrder relies on.
     */
    private val backPressHandler = BackPressHandler()

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var presenter: AnalyticsController

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onStart() {
        super.onStart()
        // The promo block can start pushStrategy only between onStart and onStop, because onStop
        // passes null to clear the lambda.
        binding.pushPromoBlock.setPushStrategy { pushStrategy.start() }
    }

    override fun onStop() {
        super.onStop()
        binding.pushPromoBlock.setPushStrategy(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before any orderSummary emission, so updateItems in observeOrderState always
        // has an adapter in the recycler.
        itemsInYourOrderAdapter = OrderSummaryAdapter()
        binding.itemsLayout.itemsRecycler.adapter = itemsInYourOrderAdapter
        // Each click only dispatches an event; the result comes back later through the effects or
        // navigation flows.
        binding.inviteEarnLayout.ivShare.setOnClickAction { viewModel.actions.dispatch(OrderEvent.BraneRioPressed.INSTANCE) }
        binding.inviteEarnLayout.ivCopy.setOnClickAction { viewModel.actions.dispatch(OrderEvent.CouponCopyPressed.INSTANCE) }
        binding.rateLayout.rateButton.setOnClickAction { viewModel.actions.dispatch(OrderEvent.RatePressed.INSTANCE) }
        binding.subscribeFlipper.joinEventListener = { viewModel.actions.dispatch(OrderEvent.BackPressed.INSTANCE) }
        // Order matters: initFeedbackList creates orderItemAdapter before setupFeedbackObservers
        // registers the callback that reads its items.
        setupInsets()
        initFeedbackList()
        setupFeedbackObservers()
        // A system back press is treated the same as the join block listener and dispatches
        // BackPressed. It does not finish the screen directly.
        registerBackPressed(requireActivity(), lifecycle) {
            viewModel.actions.dispatch(OrderEvent.BackPressed.INSTANCE)
        }
        observeOrderDetails()
        observeOrderState()
        observeNavigation()
        // Only a granted result acts, by showing a snackbar and hiding the promo block; a denial
        // leaves the block visible.
        pushStrategy = PushContextStrategy(this) { isGranted ->
            if (isGranted) {
                SnackbarPresenter.create {
                    setView(binding.root)
                    setMessageRes(R.string.push_snackbar)
                }.show()
                binding.pushPromoBlock.isVisible = false
            }
        }
        // The skeleton covers the items list until the first non-null orderSummary, where
        // hideSkeletons is called.
        skeleton = OrderSummarySkeleton(
            viewGroup = binding.itemsLayout.content,
            rv = binding.itemsLayout.itemsRecycler
        )
        skeleton.showSkeletons(binding.itemsLayout.itemsRecycler)
    }

    override fun removeBackPressedCallback() {
        backPressHandler.remove()
    }

    fun registerBackPressed(
        fragmentActivity: FragmentActivity,
        lifecycle: Lifecycle,
        onBackPressed: () -> Unit
    ) {
        // The handler receives both the activity and the lifecycle, so the callback is registered
        // with the activity and tied to the lifecycle passed in.
        backPressHandler.register(fragmentActivity, lifecycle, onBackPressed)
    }

    private fun setupFeedbackObservers() {

        // Each registration runs its function when the tracker reports the view as seen; the rate
        // block sends RateBlockShown to the view model.
        this.viewImpression.trackImpression(
            vendorId = "ilRate",
            view = binding.rateLayout.root,
            function = {
                viewModel.actions.dispatch(RateBlockShown)
            }
        )

        this.viewImpression.trackImpression(
            vendorId = "feedbackList",
            view = binding.feedbackRecycler,
            function = {
                val selected = orderItemAdapter.items
                viewModel.actions.dispatch(FeedbackListShown(selected))
            }
        )

        this.viewImpression.trackImpression(
            vendorId = "PushPromoBlockView",
            view = binding.pushPromoBlock,
            function = {
                binding.pushPromoBlock.trackImpression()
            }
        )
    }

    fun initFeedbackList() {
        // Runs on every onViewCreated, so a recreated view gets a fresh adapter and decoration.
        orderItemAdapter = FeedbackProductAdapter()
        with(binding.feedbackRecycler) {
            adapter = orderItemAdapter
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            // The two spacing values are size_4 and activity_horizontal_margin, converted to
            // pixels with the recycler's context.
            setItemDecoration(
                EdgeSpacingDecoration(
                    DimensionConverter.toPixels(DimensR.dimen.size_4, context),
                    DimensionConverter.toPixels(DimensR.dimen.activity_horizontal_margin, context)
                )
            )
        }
    }

    fun observeOrderState() {
        // Each flow gets its own coroutine in the view lifecycle scope, so the collectors run
        // independently and stop when the view is destroyed; each passes state RESUMED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.beldeLix
                .collectOnLifecycle(
                    lifecycle = viewLifecycleOwner.lifecycle,
                    state = Lifecycle.State.RESUMED
                ) {
                    // Null emissions are skipped; a non-null value is destructured into three
                    // parts and passed in that order.
                    it?.let { (order, orderState, deliveryState) ->
                        binding.beldeLix.bindBeldeLix(order, orderState, deliveryState)
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.effects
                .collectOnLifecycle(
                    lifecycle = viewLifecycleOwner.lifecycle,
                    state = Lifecycle.State.RESUMED
                ) { event ->
                    when (event) {
                        is OrderAction.Share -> {
                            val intentBuilder = ShareIntentBuilder(requireContext())
                                .setChooserTitle(getString(R.string.title_share))
                                .setText(event.text)
                            intentBuilder.send()
                        }

                        is OrderAction.Copy -> {
                            ClipboardHelper(requireContext())
                                .copyToClipboard(event.label, event.text)
                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderSummary.collectOnLifecycle(
                lifecycle = viewLifecycleOwner.lifecycle,
                state = Lifecycle.State.RESUMED
            ) { model ->
                model?.let { orderSummary ->
                    with(binding.itemsLayout) {
                        skeleton.hideSkeletons()
                        // With no image items, the list is vertical, its dividers inset by size_52.
                        // Otherwise it is horizontal with size_8 spacing. Every emission
                        // rebuilds both the layout manager and the decoration.
                        val isEmpty = orderSummary.items.filterIsInstance<ImageOrderSummaryItemUI>().isEmpty()
                        itemsRecycler.layoutManager = LinearLayoutManagerWrapper(
                            context,
                            if (isEmpty) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL,
                            false
                        )
                        val size = DimensionConverter.toPixels(DimensR.dimen.size_8, requireContext())
                        val decoration = if (isEmpty) {
                            MarginDividerDecoration(itemsRecycler).apply {
                                startMargin = DimensionConverter.toPixels(DimensR.dimen.size_52, requireContext())
                            }
                        } else {
                            EdgeSpacingDecoration(size)
                        }

                        itemsRecycler.setItemDecoration(decoration)
                        itemsInYourOrderAdapter.updateItems(orderSummary.items)

                        // Tracking visibility is the inverse of isTrackingHidden.
                        trackOrderStatus.isVisible = !orderSummary.isTrackingHidden

                        // Only linkPart inside the raw string becomes clickable, and each emission
                        // sets the text again with a new click lambda.
                        trackOrderStatus.setLinkText(
                            raw = getString(R.string.track_your_order_status),
                            linkPart = getString(R.string.track_your_order_status_linkpart)
                        ) {
                            // The lambda captures orderSummary from this emission, so a tap opens
                            // the trackingLink of the last bound model through an ACTION_VIEW
                            // intent.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(orderSummary.trackingLink)))
                        }

                        detailInfo.bindEmail(orderSummary.email)
                    }
                }
            }
        }
    }

    fun observeNavigation() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Unlike the other collectors, this one passes no state argument, so
            // collectOnLifecycle uses its own default state.
            viewModel.navigation
                .collectOnLifecycle(
                    lifecycle = viewLifecycleOwner.lifecycle,
                ) {
                    when (it) {
                        NavEvent.Finish -> {
                            when {
                                // With the IME open, the keyboard is hidden first and finishOrder
                                // is posted to the view so it runs after that; if view is null,
                                // both safe calls are skipped and finishOrder does not run.
                                KeyboardVisibility.isImeVisible(activity) -> {
                                    view?.hideKeyboard()
                                    view?.postAction {
                                        finishOrder()
                                    }
                                }

                                else ->
                                    finishOrder()
                            }
                        }

                        NavEvent.RateUs -> {
                            // Screens are named by fully qualified class name strings, so renaming
                            // or moving those classes needs these strings changed too.
                            navController.push(
                                PageScene(
                                    screen = "de.lanvivex.rateus.fragment.rate.RateSummaryFragment"
                                )
                            )
                        }

                        NavEvent.OrdersHistory -> {
                            navController.push(
                                PageScene(
                                    screen = "de.lanvivex.profile.fragment.history.list.OrdersHistoryFragment"
                                )
                            )
                        }
                    }
                }
        }
    }

    /**
     * Eight separate collectors, one per orderState field, each writing a single view.
     */
    fun observeOrderDetails() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderState
                .orderId
                .collectOnLifecycle(
                    lifecycle = viewLifecycleOwner.lifecycle,
                    state = Lifecycle.State.RESUMED
                ) {
                    // Example: a blank ID such as "  " clears the text; "A1" is formatted into
                    // order_is_accepted.
                    binding.successDetailsLayout.tvOrderId.text = when {
                        it.isBlank() -> ""
                        else -> getString(R.string.order_is_accepted, it)
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderState
                .price
                .collectOnLifecycle(
                    lifecycle = viewLifecycleOwner.lifecycle,
                    state = Lifecycle.State.RESUMED
                ) {
                    binding.successDetailsLayout.tvTotalPrice.text = it
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderState
                .orderDetails
                .collectOnLifecycle(
                    lifecycle = viewLifecycleOwner.lifecycle,
                    state = Lifecycle.State.RESUMED
                ) {
                    binding.successDetailsLayout.tvDeliveryInfo.text = it
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderState
                .isCouponVisible
                .collectOnLifecycle(
                    lifecycle = viewLifecycleOwner.lifecycle,
                    state = Lifecycle.State.RESUMED
                ) {
                    // The coupon card is shown or hidden by this flow alone, while its code and
                    // description come from the next two collectors.
                    binding.couponCard.isVisible = it
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderState
                .couponCode
                .collectOnLifecycle(
                    lifecycle = viewLifecycleOwner.lifecycle,
                    state = Lifecycle.State.RESUMED
                ) {
                    binding.inviteEarnLayout.tvCouponNumber.text = it
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderState
                .couponDescription
                .collectOnLifecycle(
                    lifecycle = viewLifecycleOwner.lifecycle,
                    state = Lifecycle.State.RESUMED
                ) {
                    binding.inviteEarnLayout.tvInvite.text = it
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderState
                .isLoading
                .collectOnLifecycle(
                    lifecycle = viewLifecycleOwner.lifecycle,
                    state = Lifecycle.State.RESUMED
                ) {
                    // The preloader mirrors isLoading exactly.
                    binding.preloader.isVisible = it
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderState
                .feedbackProducts
                .collectOnLifecycle(
                    lifecycle = viewLifecycleOwner.lifecycle,
                    state = Lifecycle.State.RESUMED
                ) {
                    updateFeedbackProducts(products = it)
                }
        }
    }

    private fun setupInsets() {
        // The callback supplies the view's initial padding and margin, and applyInsets adds insets
        // to those rather than to current values, so a repeated dispatch replaces the earlier
        // insets instead of stacking them.
        binding.scrollView.doOnApplyWindowInsets { view, windowInsets, initialPadding, initialMargin ->
            view.applyInsets(windowInsets, initialPadding, initialMargin)
        }
    }

    fun updateFeedbackProducts(products: List<FeedbackProductUI>) {
        with(binding.feedbackRecycler) {
            // An empty list hides the recycler with GONE, yet the adapter still receives the empty
            // list, so stale items are cleared too.
            visibility = if (products.isNotEmpty()) View.VISIBLE else View.GONE
            orderItemAdapter.updateItems(products)
        }
    }

    internal companion object {}

    /**
     * The Done item calls finishOrder directly and does not dispatch BackPressed to the view model
     * first.
     */
    inner class OnDoneClick() : ToolbarData.Callback2 {
        override fun onNavigationClick() {
            finishOrder()
        }
    }

    private fun finishOrder() {
        // The back callback is removed first so that no later back press reaches the BackPressed
        // dispatch. After that the stack is cleared and a true result is sent before navigating
        // up.
        removeBackPressedCallback()
        // clearHistory runs before back, so the back call leaves the cleared stack.
        navController.clearHistory()
        ResultSender(this).send(true)
        navController.back()
    }

    private fun View.applyInsets(
        windowInsets: WindowInsetsCompat,
        initialPadding: Insets,
        initialMargin: Insets,
    ) {
        // The IME bottom inset wins when positive, otherwise the navigation bar's bottom is used.
        // Example: IME 300 and nav bar 48 give 300; IME 0 gives 48; with initial bottom padding 16
        // those become 316 and 64.
        val firstBottomInset = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val secondInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val bottomInset = firstBottomInset.takeIf {
            it > 0
        } ?: secondInsets.bottom
        // Only left and right margins take navigation bar insets; top and bottom margins stay at
        // their initial values.
        updateMargins(
            initialMargin.left + secondInsets.left,
            initialMargin.top,
            initialMargin.right + secondInsets.right,
            initialMargin.bottom
        )
        updatePadding(
            bottom = bottomInset + initialPadding.bottom
        )
    }
}
