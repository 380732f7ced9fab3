package de.lanvivex.checkout.ui.fragment.order

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address.format2.OrderFinishFormatter
import app.checkout.address.OrderEddService
import de.lanvivex.checkout.adapter.model.ExpectedDateOrderSummaryItemUI
import de.lanvivex.checkout.adapter.model.ImageOrderSummaryItemUI
import de.lanvivex.checkout.adapter.model.OrderSummaryItemUI
import de.lanvivex.domain.beldelix.data.SuccessBeldeLixUI
import de.lanvivex.domain.product.data.model.FeedbackProductUI
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.domain.summary.data.BeldeLixType
import dispatchers.DispatcherProvider
import io.ParentOwner
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import orderfinishresources.OrderFinishResources
import orderfinishtracking.OrderFinishTracking
import ordernavigation.NavEvent
import summaryevents.RateBlockShown

/**
 * The order summary after checkout: the order's number, total and delivery from the screen's
 * arguments, its items with their expected delivery dates (or their pictures), the expert check,
 * the coupon to share with friends and the products to give feedback on.
 */
internal class OrderFinishViewModel(
    private val repository: OrderEddService,
    private val resources: OrderFinishResources,
    private val tracking: OrderFinishTracking,
    private val dispatchers: DispatcherProvider,
    private val context: Context,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), ParentOwner {

    /** The order's lines, each a flow the screen binds to one view. */
    class OrderState {
        val orderId = MutableStateFlow("")
        val price = MutableStateFlow("")
        val orderDetails = MutableStateFlow("")
        val isCouponVisible = MutableStateFlow(false)
        val couponCode = MutableStateFlow("")
        val couponDescription = MutableStateFlow("")
        val isLoading = MutableStateFlow(false)
        val feedbackProducts = MutableStateFlow<List<FeedbackProductUI>>(emptyList())
    }

    /** The items block: the rows, the customer's email and the order's tracking link. */
    data class OrderSummary(
        val items: List<OrderSummaryItemUI>,
        val email: String,
        val trackingLink: String,
        val isTrackingHidden: Boolean
    )

    /** Takes the screen's events. */
    inner class Actions {
        fun dispatch(event: OrderEvent) = onEvent(event)
    }

    val actions = Actions()
    val orderState = OrderState()

    private val summaryState = MutableStateFlow<OrderSummary?>(null)
    val orderSummary: StateFlow<OrderSummary?> = summaryState

    /** The expert check's order id, its type and whether all products are sold by the shop itself. */
    private val beldeLixState = MutableStateFlow<Triple<String, BeldeLixType, Boolean>?>(null)
    val beldeLix: StateFlow<Triple<String, BeldeLixType, Boolean>?> = beldeLixState

    private val effectEvents = MutableSharedFlow<OrderAction>(extraBufferCapacity = 1)
    val effects: SharedFlow<OrderAction> = effectEvents

    private val navigationEvents = MutableSharedFlow<NavEvent>(extraBufferCapacity = 1)
    val navigation: SharedFlow<NavEvent> = navigationEvents

    /** The text shared with friends, with the coupon in it; empty until the coupon has loaded. */
    private var inviteText = ""

    init {
        val feedbackProducts = savedStateHandle.get<ArrayList<FeedbackProductUI>>(ARG_FEEDBACK_PRODUCTS).orEmpty()
        orderState.orderId.value = savedStateHandle.get<String>(ARG_ORDER_NUMBER).orEmpty()
        orderState.price.value = savedStateHandle.get<PriceUI>(ARG_ORDER_TOTAL)?.toString().orEmpty()
        orderState.orderDetails.value = savedStateHandle.get<String>(ARG_DELIVERY_INFO).orEmpty()
        orderState.feedbackProducts.value = feedbackProducts
        savedStateHandle.get<SuccessBeldeLixUI>(ARG_SUCCESS_EXPERT_CHECK)?.let { check ->
            beldeLixState.value = Triple(check.orderId, check.beldeLixType, feedbackProducts.all { it.isFirstParty })
        }
        load(feedbackProducts)
    }

    private fun load(feedbackProducts: List<FeedbackProductUI>) {
        orderState.isLoading.value = true
        viewModelScope.launch(dispatchers.io()) {
            // The order is placed: the payment attempts start again from zero, and the cart is
            // cleared when the payment step asked for it.
            repository.loadEddInfo(0)
            if (savedStateHandle.get<Boolean>(ARG_SHOULD_CART_BE_CLEARED_AFTER_PAYMENT) == true) {
                repository.loadAddressSettings()
            }
            val email = runCatching { repository.loadEddSettings().email }.getOrDefault("")
            // With expected delivery dates the rows show them; without, the products' pictures.
            val eddItems = repository.getOrderEdd(savedStateHandle.get<String>(ARG_ORDER_ID).orEmpty())?.items
            val formatter = OrderFinishFormatter()
            val items = eddItems?.map { ExpectedDateOrderSummaryItemUI(it.url, formatter.buildExpectedDateText(it, context)) }
                ?: feedbackProducts.map { ImageOrderSummaryItemUI(it.imageUrl) }
            summaryState.value = OrderSummary(items, email, trackingLink = "", isTrackingHidden = true)
            repository.loadOrderData().onSuccess { coupon ->
                inviteText = coupon.inviteText.text
                orderState.couponCode.value = coupon.coupon
                orderState.couponDescription.value = coupon.successPage
                orderState.isCouponVisible.value = coupon.coupon.isNotEmpty()
            }
            orderState.isLoading.value = false
        }
    }

    private fun onEvent(event: OrderEvent) {
        when (event) {
            is OrderEvent.BackPressed -> navigationEvents.tryEmit(NavEvent.Finish)
            is OrderEvent.RatePressed -> {
                tracking.trackRateClick()
                navigationEvents.tryEmit(NavEvent.RateUs)
            }
            is OrderEvent.BraneRioPressed -> effectEvents.tryEmit(OrderAction.Share(inviteText))
            is OrderEvent.CouponCopyPressed -> effectEvents.tryEmit(OrderAction.Copy(COUPON_LABEL, orderState.couponCode.value))
            is RateBlockShown -> tracking.trackRateBlockShown()
        }
    }

    private companion object {
        const val ARG_ORDER_NUMBER = "ARG_ORDER_NUMBER"
        const val ARG_ORDER_ID = "ARG_ORDER_ID"
        const val ARG_ORDER_TOTAL = "ARG_ORDER_TOTAL"
        const val ARG_DELIVERY_INFO = "ARG_DELIVERY_INFO"
        const val ARG_SUCCESS_EXPERT_CHECK = "ARG_SUCCESS_EXPERT_CHECK"
        const val ARG_FEEDBACK_PRODUCTS = "ARG_FEEDBACK_PRODUCTS"
        const val ARG_SHOULD_CART_BE_CLEARED_AFTER_PAYMENT = "ARG_SHOULD_CART_BE_CLEARED_AFTER_PAYMENT"
        const val COUPON_LABEL = "coupon"
    }
}
