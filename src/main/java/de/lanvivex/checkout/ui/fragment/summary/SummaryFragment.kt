/*
 * Drives the checkout order-summary screen: it builds one RecyclerView from five stacked adapters,
 * forwards clicks and toggles to CheckoutSummaryPresenter, and renders whatever the presenter
 * pushes back through the SummaryView methods. Payment runs through PaymentManager, and its
 * callbacks show or hide loading. On success they read the PurchaseInfoModel from the fragment's
 * arguments and hand it to the presenter; onOrderPlaced builds the order-summary screen's
 * arguments from that same bundle. The arguments bundle is shared state: startPayment,
 * openCardList, openAddCard and the address actions write into it, and later reads expect those
 * entries. Each dialog reports back through a FragmentResult observer registered before the dialog
 * is navigated to.
 */
package de.lanvivex.checkout.ui.fragment.summary

import app.checkout.action.SummaryDetailAction
import app.checkout.adapters.SummaryBlockAdapter
import app.checkout.adapters.SummaryDeliveryMethodsAdapter
import app.checkout.adapters.SummaryDetailBlockAdapter
import app.checkout.adapters.SummaryHeaderAdapter
import app.checkout.adapters.SummaryInvoiceBlockAdapter
import app.checkout5.CheckoutChange
import app.checkout5.CheckoutMode
import addresses.AddressChange
import analytics5.Analytics
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.ConcatAdapter
import annotations.CheckoutScreen
import checkout.R
import de.lanvivex.checkout.analytics.screen.OrderSummaryScreen
import app.input.LinkClickListener
import databinding.FragmentSummaryBinding
import de.lanvivex.browser.chrome.ChromeTabLauncher
import de.lanvivex.checkout.adapter.model.CheckoutCouponUI
import de.lanvivex.checkout.data.PurchaseInfoModel
import de.lanvivex.checkout.data.models.CheckoutProgressThresholdUI
import de.lanvivex.checkout.ui.iumodel.CheckoutItemAdapter
import de.lanvivex.checkout.ui.iumodel.SummaryDeliveryMethodsUIModel
import de.lanvivex.checkout.ui.iumodel.SummaryItemBlockUIModel
import de.lanvivex.checkout.ui.iumodel.SummaryProductItemUIModel
import de.lanvivex.checkout.ui.modal.JoinBottomUIModel
import de.lanvivex.checkout.ui.view.ProgressView
import de.lanvivex.checkout.ui.view.invoiceblock.model.InvoiceBlockUI
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.api.error.AddressbookError
import de.lanvivex.domain.api.error.ApiException
import de.lanvivex.domain.api.error.DeliveryLimitError
import de.lanvivex.domain.api.error.UndeliverableArticlesError
import de.lanvivex.domain.checkout.data.PaymentUI
import de.lanvivex.domain.commonv7.data.WarningModel
import de.lanvivex.domain.coupons.data.CouponOfferErrorReasonUI
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.product.mapper.ProductItemToFeedbackMapper
import de.lanvivex.payment.gateway.model.PaymentModel
import de.lanvivex.routing.argument.evnera.EvneRaNavigationArgument
import de.lanvivex.shared.data.Notice
import ui.divider.DividerItemDecoration
import app.impression.AutoClearedValue
import delivery.DeliveryMethodsDisplay
import delivery.SelectedDelivery
import dagger.hilt.android.EntryPointAccessors
import dialogresult.FragmentResult
import app.analytics.coupon.CouponFlowEvent
import app.analytics.coupon.type.CouponAction
import extras.ExtrasCleaner
import session.SessionHelper
import app.review.text.ReviewTextFormatter
import fragmentresults.CouponCodeResult
import fragmentresults.PaymentFailureResult
import fragmentresults.PurchaseResult
import app.dialog.events.CardAliasEvent
import app.impression.ImpressionTracker
import app.zallania.CartBeldeLixFilter
import app.zallania.ProductZallaNia
import javax.inject.Inject
import kotlin.reflect.KFunction1
import app.snackbar.SnackbarPresenter
import delegates.fragmentPresenter
import navigation.NavigationView
import app.navigation3.AppRouter
import app.navigation3.ScreenRequest
import org.mapstruct.factory.Mappers
import outline.ShadowOutlineProvider
import app.payment.flow.PaymentEnvironment
import app.payment.flow.PaymentCallbacks
import app.payment.flow.PaymentManager
import app.payment.flow.PaymentRoute
import fragment.callback.LifecycleAwareCallback
import app.checkout.summary.SummaryDependencies
import app.checkout.summary.CheckoutSummaryPresenter
import presentation.SummaryView
import progress.ProgressState
import listeners.ItemClickListener
import app.scenes.PageScene
import spannable.LinkSpanOptions
import spannable.SpannableBuilder
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarOwner
import uikit.R as UiKitR
import viewext.doOnApplyWindowInsets
import unnamed.hideKeyboard
import app.ui.extensions.updateMargins
import app.extensions.setOnClickAction
import extensions.viewBinding

/**
 * Hilt-injected fragment. It acts as the presenter's view, the toolbar owner, a navigation target
 * and the receiver of payment-flow callbacks.
 */
@CheckoutScreen
class SummaryFragment : Hilt_SummaryFragment(R.layout.fragment_summary),
    SummaryView,
    ToolbarOwner,
    NavigationView,
    PaymentCallbacks {

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var analytics: Analytics

    /**
     * Built per view lifecycle. Items reported as seen go to presenter.onItemsImpression, and
     * completion of the impression pass goes to presenter.onImpressionsCompleted. It is handed to
     * the section adapter in setupRecyclerView.
     */
    private val impressionTracker by AutoClearedValue {
        ImpressionTracker(
            ProductZallaNia { presenter.onItemsImpression(it) },
            CartBeldeLixFilter { presenter.onImpressionsCompleted() }
        )
    }

    /**
     * Created at field initialisation, so it exists as soon as the fragment is constructed. The
     * fragment itself is passed as both host and callback owner, wrapped in
     * LifecycleAwareCallback.
     */
    private val paymentLauncher = PaymentManager(this, LifecycleAwareCallback(this))

    private val trackingScreen = OrderSummaryScreen()

    /**
     * The presenter is built from the SummaryDependencies entry point resolved against this
     * fragment, so it depends on Hilt injection being available for the fragment.
     */
    internal val presenter by fragmentPresenter {
        CheckoutSummaryPresenter(EntryPointAccessors.fromFragment(this, SummaryDependencies::class.java))
    }

    /**
     * Lazy with LazyThreadSafetyMode.NONE: the instance is created on first use without
     * synchronisation, so that first access must not race across threads. It is used only when
     * building order-summary arguments.
     */
    val feedbackMapper: ProductItemToFeedbackMapper by lazy(LazyThreadSafetyMode.NONE) {
        Mappers.getMapper(ProductItemToFeedbackMapper::class.java)
    }

    /**
     * Bound to the fragment's view, so it is only valid between onViewCreated and onDestroyView.
     */
    val binding by viewBinding(FragmentSummaryBinding::bind)

    val headerAdapter by lazy { SummaryHeaderAdapter() }

    /**
     * Created on first use with the hosting activity and this fragment's lifecycle, so the
     * fragment must be attached when it is first touched.
     */
    private val paymentFlow by lazy { SessionHelper(requireActivity(), lifecycle) }

    /**
     * The four block adapters are cleared with the view and reassigned in setupRecyclerView. Any
     * show call that reaches them before that assignment, or after the view is destroyed, cannot
     * use them.
     */
    var summarySectionAdapter: SummaryBlockAdapter by de.lanvivex.base.AutoClearedValue()
    var detailAdapter: SummaryDetailBlockAdapter by de.lanvivex.base.AutoClearedValue()
    var deliveryMethodsAdapter: SummaryDeliveryMethodsAdapter by de.lanvivex.base.AutoClearedValue()
    var invoiceAdapter: SummaryInvoiceBlockAdapter by de.lanvivex.base.AutoClearedValue()

    /**
     * Closing first notifies the presenter, then leaves the step through the payment flow. Touching
     * paymentFlow here creates it if it was never used.
     */
    override val toolbarController: ToolbarController = ToolbarBinder(this) { builder ->
        builder.setTitle(getString(R.string.confirmation)).setNavigationClick(object : LinkClickListener {
            override fun onLinkClick(view: View?) {
                presenter.onClose()
                paymentFlow.cancel()
            }
        })
    }

    /**
     * When arguments is null, each read returns a new empty Bundle, so values written through this
     * property are kept only when the fragment was given arguments.
     */
    override val bundle: Bundle
        get() = arguments ?: Bundle()

    override fun getViewContext(): Context = requireActivity()

    /**
     * Result observers are registered before the list and buttons are set up. This means results
     * that arrive for this fragment already have a receiver.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A failed payment re-enables the pay buttons and wipes the payment extras and arguments,
        // so the next attempt starts clean.
        PaymentFailureResult(this).observe {
            hideLoading(0)
            clearPayment()
        }
        PurchaseResult(this).observe { refreshPurchase() }
        CardAliasEvent(this).observe { presenter.payWithSavedCard(it, bundle) }
        // The code is stored first, because applyCoupon runs right after it and acts on what the
        // presenter now holds.
        CouponCodeResult(this).observe {
            presenter.setCouponCode(it)
            presenter.applyCoupon()
        }
        FragmentResult(this, "recalculate_request").observe { presenter.recalculate() }
        setupRecyclerView()
        applyWindowInsets()
        binding.cvBottom.outlineProvider = ShadowOutlineProvider(scale = 1.05f, edge = 2)
        // The regular button and the Google Pay button both start the same placeOrder call.
        // updatePayButtons only decides which of the two is visible.
        binding.saveAndPay.setOnClickAction { presenter.placeOrder() }
        binding.layoutGooglePay.btnGooglePay.setOnClickAction { presenter.placeOrder() }
        setupPrivacyTerms()
    }

    /**
     * The keyboard is hidden before super tears the view down, while the focused view is still
     * attached.
     */
    override fun onDestroyView() {
        hideKeyboard()
        super.onDestroyView()
    }

    /**
     * Tracked on every resume, so returning to this screen from a dialog or another screen counts
     * again.
     */
    override fun onResume() {
        super.onResume()
        analytics.track(trackingScreen)
    }

    /**
     * Must run before any presenter show call that touches the adapters, because it is the only
     * place they are assigned.
     */
    private fun setupRecyclerView() {
        summarySectionAdapter = SummaryBlockAdapter(impressionTracker, itemClickListener())
        detailAdapter = SummaryDetailBlockAdapter(onAction = detailActionListener())
        deliveryMethodsAdapter = SummaryDeliveryMethodsAdapter(this::handleDeliveryMethodAction)
        invoiceAdapter = SummaryInvoiceBlockAdapter(invoiceActionListener())
        with(binding.rvAlldata) {
            setItemDecoration(DividerItemDecoration(requireContext()))
            isNestedScrollingEnabled = false
            itemAnimator = null
            setHasFixedSize(true)
            // Isolated view types keep each child adapter's view-type numbers separate, so two
            // adapters may reuse the same value without clashing.
            val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build()
            val concatAdapter = ConcatAdapter(config)
            // The add order fixes the on-screen order: header, details, delivery methods, invoice,
            // then the item sections.
            concatAdapter.addAdapter(headerAdapter)
            concatAdapter.addAdapter(detailAdapter)
            concatAdapter.addAdapter(deliveryMethodsAdapter)
            concatAdapter.addAdapter(invoiceAdapter)
            concatAdapter.addAdapter(summarySectionAdapter)
            adapter = concatAdapter
        }
    }

    private fun applyWindowInsets() {
        // The list takes only the left and right system-bar insets on top of its base padding. Top
        // and bottom stay at the base values.
        binding.rvAlldata.doOnApplyWindowInsets { view, windowInsets, basePadding, _ ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(
                basePadding.left + systemBars.left,
                basePadding.top,
                basePadding.right + systemBars.right,
                basePadding.bottom
            )
        }
        // The button wrapper adds the system-bar insets, bottom included, only while the keyboard
        // is hidden.
        binding.clSummaryButtonWrapper.doOnApplyWindowInsets { view, windowInsets, basePadding, _ ->
            val imeBottom = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // With the keyboard open the padding is not touched. Whatever was applied last
            // remains, and the root margin below handles the keyboard.
            if (imeBottom <= 0) {
                view.setPadding(
                    basePadding.left + systemBars.left,
                    basePadding.top,
                    basePadding.right + systemBars.right,
                    basePadding.bottom + systemBars.bottom
                )
            }
        }
        // The root's bottom margin equals the keyboard height. For example, imeBottom 800 gives an
        // 800 px margin and swaps the pay bar for the apply wrapper; imeBottom 0 removes the
        // margin and restores the pay bar.
        binding.clSummaryRoot.doOnApplyWindowInsets { view, windowInsets, _, _ ->
            val imeBottom = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            view.updateMargins(marginBottom = imeBottom)
            // While the keyboard is shown, the apply wrapper replaces the bottom bar
            if (imeBottom > 0) {
                binding.cvBottom.visibility = View.GONE
                binding.flApplyWrapper.visibility = View.VISIBLE
            } else {
                binding.cvBottom.visibility = View.VISIBLE
                binding.flApplyWrapper.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the legal text by appending each link title as an underlined clickable span. A tap
     * opens the page dialog with the matching page id.
     */
    private fun setupPrivacyTerms() {
        val text = SpannableBuilder(getString(R.string.atd_summary_privacy_terms))
        val links = arrayOf(
            getString(R.string.atd_terms_and_conditions),
            getString(R.string.atd_cancellation_policy),
            getString(R.string.atd_privacy_policy)
        )
        // Info page opened by each link, in the same order as the links
        val pageIds = arrayOf(6, 2, 4)
        // links and pageIds are paired by index, so both arrays must keep the same length and
        // order.
        links.forEachIndexed { index, link ->
            text.appendWithSpan(
                LinkSpanOptions.Builder()
                    .textView(binding.tvPrivacyTerms)
                    .underline(true)
                    .onClick {
                        val args = Bundle()
                        args.putInt("page", pageIds[index])
                        navController.navigate("de.lanvivex.aboutpage.fragment.DialogPageNetwork", args)
                    }
                    .build(),
                link
            )
        }
        binding.tvPrivacyTerms.text = text.build()
    }

    /**
     * Exactly one pay button is shown. The alias "braintree_google_pay" shows the Google Pay
     * button; any other alias, null included, shows save-and-pay.
     */
    private fun updatePayButtons(alias: String?) {
        if (alias == "braintree_google_pay") {
            binding.layoutGooglePay.btnGooglePay.visibility = View.VISIBLE
            binding.saveAndPay.visibility = View.GONE
            return
        }
        binding.layoutGooglePay.btnGooglePay.visibility = View.GONE
        binding.saveAndPay.visibility = View.VISIBLE
    }

    /**
     * Reached from a PurchaseResult and from a successful payment. It reads the purchase model
     * that startPayment merged into the arguments.
     */
    private fun refreshPurchase() {
        val bundle = bundle
        // On API 33 (TIRAMISU) and later the typed getParcelable overload is used; older releases
        // fall back to the untyped, deprecated one.
        val purchaseInfoModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("ARG_PURCHASE_INFO_MODEL", PurchaseInfoModel::class.java)
        } else {
            bundle.getParcelable<PurchaseInfoModel>("ARG_PURCHASE_INFO_MODEL")
        }
        // A missing model throws IllegalStateException instead of passing null to the presenter.
        checkNotNull(purchaseInfoModel) { "PurchaseInfoModel must not be null" }
        presenter.handlePurchase(purchaseInfoModel)
    }

    /**
     * Guests go to the guest address screen; everyone else goes through openShippingAddress. Both
     * receive the shared bundle with typeAddress set to 3.
     */
    private fun navigateToShippingAddress() {
        val isGuest = presenter.isGuest()
        // Unlike the detail actions, this path passes false to ProgressView.markUpdateNeeded.
        ProgressView.markUpdateNeeded(false)
        val bundle = bundle
        bundle.putInt("typeAddress", 3)
        // The guest flag is read before history is cleared. The history is then emptied before the
        // new screen is opened.
        navController.clearHistory()
        if (isGuest) {
            navigate("de.lanvivex.checkout.ui.fragment.address.GuestShippingAddressFragment", bundle)
            return
        }
        openShippingAddress(bundle)
    }

    /**
     * Every detail action first calls ProgressView.markUpdateNeeded(true). A payment click records
     * the chosen payment with the presenter, then opens the payment list.
     */
    fun detailActionListener(): (SummaryDetailAction) -> Unit = { item ->
        ProgressView.markUpdateNeeded(true)
        when (item) {
            is SummaryDetailAction.PaymentMethodClick -> {
                presenter.selectPayment(item.payment)
                openPaymentList(bundle)
            }

            // Both address actions write typeAddress into the shared arguments and open the same
            // ShippingFragment. Shipping uses 5 and billing uses 4, and each records its own
            // AddressChange type first.
            SummaryDetailAction.ShippingAddress -> {
                presenter.trackAddressChange(AddressChange.Type.SHIPPING)
                presenter.navigateTo(
                    "de.lanvivex.checkout.ui.fragment.checkout.addresses.ShippingFragment",
                    bundle.apply { putInt("typeAddress", 5) }
                )
            }

            SummaryDetailAction.BillingAddress -> {
                presenter.trackAddressChange(AddressChange.Type.BILLING)
                presenter.navigateTo(
                    "de.lanvivex.checkout.ui.fragment.checkout.addresses.ShippingFragment",
                    bundle.apply { putInt("typeAddress", 4) }
                )
            }
        }
    }

    /**
     * The CheckoutMode passed in is ignored. Any invoice click becomes presenter.onInvoiceClicked.
     */
    fun invoiceActionListener(): (CheckoutMode) -> Unit = {
        presenter.onInvoiceClicked()
    }

    /**
     * The clicked item is cast to CheckoutItemAdapter without a check, so adapters must only pass
     * such items.
     */
    fun itemClickListener(): ItemClickListener =
        object : ItemClickListener {
            override fun onItemClick(viewId: Int, clicked: Any) {
                val item = clicked as CheckoutItemAdapter
                // Product-row view ids go straight to the presenter together with the clicked view
                // id, after the keyboard is hidden.
                if (setOf(
                        UiKitR.id.tvSoldBy,
                        R.id.delete,
                        R.id.moveToWishlist,
                        UiKitR.id.ibCountPlus,
                        UiKitR.id.ibCountMinus,
                        UiKitR.id.clRoot
                    ).contains(viewId)
                ) {
                    handleProductAction(viewId, item)
                    return
                }
                // Other ids are looked up in this table. For example, R.id.lvBonus maps to
                // handleBonusToggle.
                val action: KFunction1<CheckoutItemAdapter, Unit>? = mapOf(
                    R.id.more_info to this@SummaryFragment::handleSafeOrderInfo,
                    R.id.lvSaveOrder to this@SummaryFragment::handleSaveOrderToggle,
                    UiKitR.id.lvBonus to this@SummaryFragment::handleBonusToggle,
                    R.id.lvDeposit to this@SummaryFragment::handleDepositToggle,
                    R.id.btnApplyCoupon to this@SummaryFragment::handleCouponApply,
                    R.id.viewHazardCheckout to this@SummaryFragment::handleHazardInfo,
                    R.id.lvCoupon to this@SummaryFragment::handleAddCoupon,
                    UiKitR.id.ivProgressBarInfo to this@SummaryFragment::handleProgressInfo
                )[viewId]
                // An id found in neither the set nor the map is ignored without error.
                action?.invoke(item)
            }
        }

    /**
     * Only a SummaryItemBlockUIModel that carries a deposit reaches the presenter, and it sends
     * that deposit's current applied flag. Any other item does nothing.
     */
    private fun handleDepositToggle(item: CheckoutItemAdapter) {
        (item as? SummaryItemBlockUIModel)?.deposit?.let { presenter.setDepositApplied(it.applied) }
    }

    /**
     * Only product items respond. A product without hazard data throws IllegalStateException from
     * checkNotNull instead of opening an empty page.
     */
    private fun handleHazardInfo(item: CheckoutItemAdapter) {
        val productItem = item as? SummaryProductItemUIModel ?: return
        val hazard = checkNotNull(productItem.hazard)
        val bundle = bundleOf(
            "hazard_product_id" to productItem.productId,
            "hazard_info_title" to hazard.title
        )
        openScene(PageScene(bundle, "de.lanvivex.product.ui.fragment.hazard.HazardFragment"))
    }

    /**
     * Hiding the keyboard first closes any open count or coupon input before the presenter reacts
     * to the click.
     */
    private fun handleProductAction(viewId: Int, item: CheckoutItemAdapter) {
        hideKeyboard()
        presenter.onProductItemClick(item, viewId)
    }

    /**
     * Non-threshold items are ignored. The description bullets are formatted into the single
     * THRESHOLD_DESCRIPTION value for the info screen.
     */
    private fun handleProgressInfo(item: CheckoutItemAdapter) {
        val progressItem = item as? CheckoutProgressThresholdUI ?: return
        val bundle = bundleOf(
            "THRESHOLD_DESCRIPTION" to ReviewTextFormatter().format(requireContext(), progressItem.descriptionBullets)
        )
        navController.navigate("de.lanvivex.cart.ui.fragment.threshold.ThresholdInfoFragment", bundle)
    }

    /**
     * The page id falls back to 0 when the block, its info or its link is missing. Tracking is
     * sent before the info page opens.
     */
    private fun handleSafeOrderInfo(item: CheckoutItemAdapter) {
        val model = item as? SummaryItemBlockUIModel ?: return
        val pageId = model.safeOrderBlock?.info?.moreInfoAboutSafeOrder?.pageId ?: 0
        presenter.trackSafeOrderInfo()
        val bundle = Bundle()
        bundle.putString("title", getString(R.string.secure_shiping))
        bundle.putInt("page", pageId)
        openScene(PageScene(bundle, "de.lanvivex.aboutpage.fragment.info.InfoPageFragment"))
    }

    /**
     * Sends the safe-order block's current applied flag. Items without that block are ignored.
     */
    private fun handleSaveOrderToggle(item: CheckoutItemAdapter) {
        (item as? SummaryItemBlockUIModel)?.safeOrderBlock?.let { presenter.setSafeOrderApplied(it.applied) }
    }

    /**
     * Does not use the clicked item. It tracks ADD_COUPON, then opens the join modal with the
     * coupon-registration text.
     */
    private fun handleAddCoupon(item: CheckoutItemAdapter) {
        analytics.track(CouponFlowEvent(CouponAction.ADD_COUPON))
        val bundle = bundleOf(
            "ARG_JOIN_MODAL_MODEL" to JoinBottomUIModel(getString(R.string.radeem_coupon_registering))
        )
        navController.navigate("de.lanvivex.checkout.ui.modal.CheckoutJoinBottomModalDialog", bundle)
    }

    /**
     * Sends the bonus block's current applied flag. Items without a bonus are ignored.
     */
    private fun handleBonusToggle(item: CheckoutItemAdapter) {
        (item as? SummaryItemBlockUIModel)?.bonus?.let { presenter.setBonusApplied(it.applied) }
    }

    /**
     * Only CheckoutCouponUI items are passed to applyCouponOffer; anything else returns early.
     */
    private fun handleCouponApply(item: CheckoutItemAdapter) {
        val coupon = item as? CheckoutCouponUI ?: return
        presenter.applyCouponOffer(coupon)
    }

    /**
     * The method or pickup-store choice is copied into the adapter's first model, which is
     * resubmitted as a one-item list. After that comes recalculate, so a getSelectedDelivery read
     * during recalculation already sees the new choice.
     */
    private fun handleDeliveryMethodAction(action: CheckoutChange) {
        // Expects the adapter to hold at least one item of type SummaryDeliveryMethodsUIModel.
        // first() throws on an empty list, and the cast throws on any other type.
        val model = deliveryMethodsAdapter.items.first() as SummaryDeliveryMethodsUIModel
        val adapter = deliveryMethodsAdapter
        val updatedModel = when (action) {
            is CheckoutChange.MethodChanged -> model.copy(selectedMethod = action.method)
            is CheckoutChange.PickupStoreChanged -> model.copy(selectedPickupStoreIndex = action.index)
        }
        adapter.setItems(listOf(updatedModel))
        presenter.recalculate()
    }

    /**
     * Returns null when there is no model or the method is HOME. Otherwise it describes the
     * selected store in three lines, for example "Pickup,\nStore A, Main St 1\n2,99".
     */
    fun pickupDeliveryInfo(): String? {
        val model = deliveryMethodsAdapter.items.firstOrNull()
        if (model != null && model.selectedMethod != SummaryDeliveryMethodsUIModel.DeliveryMethod.HOME) {
            // selectedPickupStoreIndex must lie inside pickupStores; otherwise the lookup throws.
            val store = model.pickupStores[model.selectedPickupStoreIndex]
            val name = store.name
            val address = store.address
            return "${model.pickupName},\n$name, $address\n${model.pickupPrice}"
        }
        return null
    }

    /**
     * Navigates with arguments rebuilt from the given bundle rather than with the bundle itself.
     */
    fun navigateToOrderSummary(bundle: Bundle) {
        navController.navigate(
            "de.lanvivex.checkout.ui.fragment.order.OrderSummaryFragment",
            createOrderSummaryArguments(bundle)
        )
    }

    /**
     * Copies the order-summary fields from the purchase model when one is present, plus the
     * cart-clear flag and bank entries. Without a model, only the cart-clear flag (if set) and the
     * bank entries, possibly null, are copied.
     */
    override fun createOrderSummaryArguments(bundle: Bundle): Bundle {
        val args = Bundle()
        val sdkInt = Build.VERSION.SDK_INT
        val purchaseInfoModel = if (sdkInt >= 33) {
            bundle.getParcelable("ARG_PURCHASE_INFO_MODEL", PurchaseInfoModel::class.java)
        } else {
            bundle.getParcelable<PurchaseInfoModel>("ARG_PURCHASE_INFO_MODEL")
        }
        // A missing shipping address is stored as 0L. The feedback products are mapped from the
        // purchased products into an ArrayList.
        if (purchaseInfoModel != null) {
            args.putString("ARG_DELIVERY_INFO", pickupDeliveryInfo())
            args.putString("ARG_ORDER_NUMBER", purchaseInfoModel.orderNumber)
            args.putString("ARG_ORDER_ID", purchaseInfoModel.successBeldeLix.orderId)
            args.putLong("ARG_ADDRESS_ID", purchaseInfoModel.address?.shippingAddressId ?: 0L)
            args.putString("ARG_PAYMENT_ID", purchaseInfoModel.payment.id)
            args.putParcelable("ARG_ORDER_TOTAL", purchaseInfoModel.total)
            args.putParcelable("ARG_SUCCESS_EXPERT_CHECK", purchaseInfoModel.successBeldeLix)
            args.putParcelableArrayList(
                "ARG_FEEDBACK_PRODUCTS",
                feedbackMapper.toFeedbacks(purchaseInfoModel.products).toCollection(ArrayList())
            )
            args.putString("ARG_PAYMENT_TYPE", purchaseInfoModel.payment.type)
        }
        // The flag is copied only when the key exists, so a missing key stays missing instead of
        // becoming false.
        if (bundle.containsKey("ARG_SHOULD_CART_BE_CLEARED_AFTER_PAYMENT")) {
            args.putBoolean(
                "ARG_SHOULD_CART_BE_CLEARED_AFTER_PAYMENT",
                bundle.getBoolean("ARG_SHOULD_CART_BE_CLEARED_AFTER_PAYMENT")
            )
        }
        // 33 here is the same TIRAMISU level as in refreshPurchase, choosing between the typed and
        // untyped lookups.
        args.putParcelableArrayList(
            "bankCredentials",
            if (sdkInt >= 33) {
                bundle.getParcelableArrayList("bankCredentials", Parcelable::class.java)
            } else {
                bundle.getParcelableArrayList<Parcelable>("bankCredentials")
            }
        )
        args.putParcelable(
            "bankBtnData",
            if (sdkInt >= 33) {
                bundle.getParcelable("bankBtnData", Parcelable::class.java)
            } else {
                bundle.getParcelable<Parcelable>("bankBtnData")
            }
        )
        // Removing the model from the source bundle means a later refreshPurchase on the same
        // arguments finds nothing and throws.
        bundle.remove("ARG_PURCHASE_INFO_MODEL")
        args.remove("ARG_PURCHASE_INFO_MODEL")
        return args
    }

    /**
     * The payment arguments are merged into the fragment arguments before launch, because the
     * success path reads ARG_PURCHASE_INFO_MODEL back from them.
     */
    override fun startPayment(paymentModel: PaymentModel, args: Bundle) {
        bundle.putAll(args)
        paymentLauncher.startPayment(paymentModel, PaymentEnvironment.RELEASE)
    }

    /**
     * A successful payment goes the same way as a PurchaseResult: refreshPurchase, which reads the
     * purchase model from the arguments.
     */
    override fun onSuccess(result: Bundle) {
        refreshPurchase()
    }

    /**
     * Clears the stored extras through ExtrasCleaner, then the payment entries in the arguments.
     */
    override fun clearPayment() {
        ExtrasCleaner.instance.clearExtras(requireContext())
        clearPaymentArguments()
    }

    /**
     * Uses the shared arguments, which must still contain the purchase data merged in by
     * startPayment.
     */
    override fun onOrderPlaced() {
        navigateToOrderSummary(bundle)
    }

    override fun onProcessing() {
        // The qualified super picks the PaymentCallbacks default before progress is shown.
        super<PaymentCallbacks>.onProcessing()
        showLoading(0)
    }

    /**
     * An empty message falls back to the generic payment-error text; any other message is shown as
     * given.
     */
    override fun showPaymentError(message: String) {
        if (message.isEmpty()) {
            SnackbarPresenter.create {
                setView(binding.root)
                setMessageRes(R.string.message_payment_error)
            }.show()
            return
        }
        SnackbarPresenter.create {
            setView(binding.root)
            setMessage(message)
        }.show()
    }

    /**
     * A missing warning title is replaced by the generic error string. The message is passed
     * through even if it is null.
     */
    override fun showUnavailablePayment(warning: WarningModel) {
        val bundle = Bundle()
        val title = warning.title ?: getString(R.string.generic_error)
        bundle.putString("dialog_title", title)
        bundle.putString("dialog_message", warning.message)
        navController.navigate("de.lanvivex.checkout.ui.dialog.DialogUnavailablePayment", bundle)
    }

    /**
     * The type argument is ignored: the overlay hides and both pay buttons become usable again.
     */
    override fun hideLoading(type: Int) {
        binding.vLoading.visibility = View.GONE
        binding.layoutGooglePay.btnGooglePay.isEnabled = true
        binding.saveAndPay.setLoading(false)
    }

    /**
     * The type argument is ignored. Both pay buttons are disabled and the save-and-pay button
     * shows its own loading state.
     */
    override fun showLoading(type: Int) {
        // The full overlay appears only when isEmpty2 on the section adapter is false.
        if (!summarySectionAdapter.isEmpty2) {
            binding.vLoading.visibility = View.VISIBLE
        }
        binding.layoutGooglePay.btnGooglePay.isEnabled = false
        binding.saveAndPay.setLoading(true)
    }

    /**
     * Loading is cleared before the presenter decides how to show the error.
     */
    override fun onFailure(error: Throwable) {
        hideLoading(0)
        presenter.handleError(error)
    }

    /**
     * The result observer is registered before the dialog opens. Any answer first cancels order
     * processing: true opens the address editor for the failed address with its limitations, false
     * goes back to ShippingFragment.
     */
    override fun showAddressValidation(exception: AddressbookError, createAddressLimitations: List<Parcelable>) {
        FragmentResult(this, "address_validation").observe { edit ->
            presenter.cancelOrderProcessing()
            if (edit) {
                val args = Bundle()
                args.putBoolean("edit", true)
                args.putInt("typeAddress", 3)
                // A null addressId is sent as 0L.
                args.putLong("address", exception.addressId ?: 0L)
                args.putParcelableArrayList("argument_limitations", ArrayList(createAddressLimitations))
                presenter.navigateTo("de.lanvivex.checkout.ui.fragment.address.ShippingAddressFragment", args)
            } else {
                ProgressView.markUpdateNeeded(true)
                presenter.navigateTo("de.lanvivex.checkout.ui.fragment.checkout.addresses.ShippingFragment", bundle)
            }
        }
        val bundle = Bundle()
        bundle.putParcelable("dialog_exception", exception)
        navController.navigate("de.lanvivex.checkout.ui.dialog.DialogAddressValidation", bundle)
    }

    override fun showUndeliverableArticles(exception: UndeliverableArticlesError) {
        // true cancels the order and goes to the shipping address. false keeps the order and asks
        // the presenter to drop the listed article ids.
        FragmentResult(this, "not_delivery_request").observe { navigate ->
            if (navigate) {
                presenter.cancelOrderProcessing()
                navigateToShippingAddress()
            } else {
                presenter.removeUndeliverableArticles(exception.nonDeliverableArticlesIds)
            }
        }
        val args = Bundle()
        args.putString("dialog_title", exception.title)
        args.putString("dialog_message", exception.message)
        navController.navigate("de.lanvivex.checkout.ui.dialog.DialogUndeliverableArticles", args)
    }

    /**
     * Shows the coupon error's title and message in the shared alert dialog.
     */
    override fun showCouponError(error: CouponOfferErrorReasonUI) {
        val bundle = Bundle().apply {
            putString("dialog_title", error.title)
            putString("dialog_message", error.message)
        }
        navController.navigate("de.lanvivex.ui.component.dialog.AlertDialog", bundle)
    }

    /**
     * Whatever the dialog returns, it leads back to ShippingFragment with the shared arguments and
     * marks progress for update.
     */
    override fun showDeliveryLimit(exception: DeliveryLimitError) {
        FragmentResult(this, "dialog_not_delivery_limit").observe {
            ProgressView.markUpdateNeeded(true)
            presenter.navigateTo("de.lanvivex.checkout.ui.fragment.checkout.addresses.ShippingFragment", bundle)
        }
        val args = Bundle().apply {
            putString("dialog_title", exception.title)
            putString("dialog_message", exception.message)
        }
        navController.navigate("de.lanvivex.checkout.ui.dialog.DialogNotDeliveryLimit", args)
    }

    /**
     * Unlike the other alerts, the title is sent under "dialog_title_id".
     */
    override fun showWarning(warning: WarningModel) {
        navController.navigate(
            "de.lanvivex.ui.component.dialog.AlertDialog",
            bundleOf(
                "dialog_message" to warning.message,
                "dialog_title_id" to warning.title
            )
        )
    }

    /**
     * A null notice opens the alert with null title and message.
     */
    override fun showNotice(notice: Notice?) {
        val bundle = Bundle()
        bundle.putString("dialog_title", notice?.title)
        bundle.putString("dialog_message", notice?.message)
        navController.navigate("de.lanvivex.ui.component.dialog.AlertDialog", bundle)
    }

    override fun showEvneRa(oneyArgument: EvneRaNavigationArgument) {
        val bundle = Bundle()
        bundle.putParcelable("ARG_ONEY_INFO_DATA_TEMPLATE", oneyArgument)
        navController.navigate("de.lanvivex.checkout.ui.fragment.oney.EvneRaFragment", bundle)
    }

    override fun navigate(alias: String, bundle: Bundle) {
        navController.navigate(alias, bundle)
    }

    /**
     * The given values are merged into the fragment arguments, and the merged bundle is what the
     * card list receives.
     */
    override fun openCardList(bundle: Bundle) {
        this.bundle.putAll(bundle)
        navController.navigate("de.lanvivex.card.ui.fragment.CardListFragment", this.bundle)
    }

    /**
     * After merging, the entry type is fixed to REGULAR_ENTER_CARD, overriding any value that came
     * in.
     */
    override fun openAddCard(bundle: Bundle) {
        this.bundle.putAll(bundle)
        this.bundle.putString("ARG_ENTER_CARD_TYPE", "REGULAR_ENTER_CARD")
        navController.navigate("de.lanvivex.card.ui.fragment.simpleaddcard.SimpleAddCardFragment", this.bundle)
    }

    /**
     * Only the redirect back to the payment choice (MB WAY Adyen) is handled; any other value throws
     * IllegalStateException.
     */
    override fun onRedirect(route: PaymentRoute) {
        when (route) {
            PaymentRoute.SELECT_PAYMENT -> {
                openPaymentList(bundle)
            }

            else -> throw IllegalStateException("Payment redirect is not handled.")
        }
    }

    /**
     * Opens the URL in a browser custom tab on top of the hosting activity.
     */
    override fun openUrl(url: String) {
        ChromeTabLauncher.launchCustomTab(requireActivity(), url)
    }

    /**
     * This and the other super<SummaryView> overrides only pick the SummaryView default among the
     * inherited ones.
     */
    override fun onAddressesUpdated() {
        super<SummaryView>.onAddressesUpdated()
    }

    override fun onAddressDialogClosed() {
        super<SummaryView>.onAddressDialogClosed()
    }

    /**
     * A cancelled payment clears the payment data, tells the user, and re-enables the pay buttons.
     */
    override fun onCancelled() {
        clearPayment()
        showMessage(R.string.payment_cancel)
        hideLoading(0)
    }

    override fun applyProgressState(state: ProgressState?) {
        super<SummaryView>.applyProgressState(state)
    }

    override fun updateProgress(value: Int) {
        super<SummaryView>.updateProgress(value)
    }

    /**
     * Updates the payment row and switches between the Google Pay button and save-and-pay based on
     * the payment alias.
     */
    override fun showPayment(payment: PaymentUI) {
        detailAdapter.setPayment(payment)
        updatePayButtons(payment.alias)
    }

    override fun showDeliveryMethods(display: DeliveryMethodsDisplay) {
        deliveryMethodsAdapter.setItems(display.methods)
    }

    /**
     * The invoice adapter always holds exactly this one model.
     */
    override fun showInvoiceBlock(model: InvoiceBlockUI) {
        invoiceAdapter.setItems(listOf(model))
    }

    /**
     * Builds the delivery choice from the first delivery model. With no model all three values are
     * null.
     */
    override fun getSelectedDelivery(): SelectedDelivery {
        val model = deliveryMethodsAdapter.items.firstOrNull()
        val selectedStoreIndex = model?.selectedPickupStoreIndex
        val carrierId = model?.carrierId
        // A pickup id is set only for a non-HOME method, taken from pickupStores at the selected
        // index.
        val pudoId = if (model != null && selectedStoreIndex != null &&
            model.selectedMethod != SummaryDeliveryMethodsUIModel.DeliveryMethod.HOME
        ) {
            model.pickupStores[selectedStoreIndex].pudoId
        } else {
            null
        }
        // HOME uses homeId. Any other method uses pickupId, which is null when deliveryMethodId
        // itself is null.
        val deliveryMethodId = if (model != null &&
            model.selectedMethod == SummaryDeliveryMethodsUIModel.DeliveryMethod.HOME
        ) {
            model.deliveryMethodId.homeId
        } else if (model != null) {
            model.deliveryMethodId?.pickupId
        } else {
            null
        }
        return SelectedDelivery(carrierId, deliveryMethodId, pudoId)
    }

    /**
     * Toggles tvHungaryLabel between VISIBLE and GONE.
     */
    override fun setHungaryLabelVisible(visible: Boolean) {
        binding.tvHungaryLabel.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Only SummaryItemBlockUIModel entries are submitted; other item types in the list are
     * dropped. The presenter is told after the submit.
     */
    override fun showSections(data: List<CheckoutItemAdapter>) {
        summarySectionAdapter.submitBlocks(data.filterIsInstance<SummaryItemBlockUIModel>())
        presenter.onSectionsShown()
    }

    override fun showAddresses(address: List<AddressUI>) {
        detailAdapter.setAddresses(address)
    }

    override fun showShippingAddressError(ui: AddressUI?, e: ApiException?, list: List<Parcelable>?) {
        super<SummaryView>.showShippingAddressError(ui, e, list)
    }

    override fun showBillingAddressError(ui: AddressUI?, e: ApiException?, list: List<Parcelable>?) {
        super<SummaryView>.showBillingAddressError(ui, e, list)
    }

    override fun showMessage(@StringRes message: Int) {
        SnackbarPresenter.create {
            setView(binding.root)
            setMessageRes(message)
        }.show()
    }

    override fun showRecalculateBlocked(msg: String?) {
        val bundle = Bundle()
        bundle.putString("dialog_message", msg)
        navController.navigate("de.lanvivex.checkout.ui.dialog.DialogRecalculateBlocked", bundle)
    }

    /**
     * The snackbar's cancel action undoes the removal with the same position, product and wishlist
     * flag it received.
     */
    override fun showProductRemoved(
        position: Int,
        productItem: ShortProductUi,
        toWishlist: Boolean
    ) {
        val messageRes = if (toWishlist) R.string.moved_to_wishlist else R.string.success_remove
        SnackbarPresenter.create {
            setView(binding.root)
            setMessageRes(messageRes)
            setActionText(R.string.cancel)
            setActionListener { presenter.undoProductRemoval(position, productItem, toWishlist) }
        }.show()
    }

    override fun showAlert(title: String, message: String) {
        val bundle = Bundle()
        bundle.putString("dialog_title", title)
        bundle.putString("dialog_message", message)
        navController.navigate("de.lanvivex.ui.component.dialog.AlertDialog", bundle)
    }

    /**
     * Scenes are pushed onto the router instead of being navigated to by alias.
     */
    override fun openScene(scene: ScreenRequest) {
        navController.push(scene)
    }

    /**
     * Passes the router, guest flag and nonce to the session helper, creating it first if it was
     * never used.
     */
    override fun onNonceReceived(isGuest: Boolean, nonce: String?) {
        paymentFlow.complete(navController, isGuest, nonce)
    }

    companion object
}
