package app.checkout.summary

import android.os.Bundle
import app.account.delete.UserSessionRepository
import addresses.AddressChange
import app.basket3.BasketUseCase
import app.checkout.events.AddressChangeEvent
import app.checkout.address.CheckoutInteractor
import app.core2.BasePresenter
import app.order4.CouponSelection
import app.order4.OrderArticle
import app.order4.OrderSaveRequest
import app.paylink.data.ThreeDSecureRepository
import app.purchase2.PurchaseActionParams
import de.lanvivex.checkout.analytics.event.oney.OneyButtonClickEvent
import de.lanvivex.checkout.analytics.event.order.SafeOrderEvent
import de.lanvivex.checkout.data.PurchaseInfoModel
import de.lanvivex.checkout.mapper.OrderCreateActionMapper
import de.lanvivex.domain.order.data.OrderCreateUI
import app.flow.exec.PaymentMethodType
import de.lanvivex.payment.gateway.model.AdyenZenleRioOrder
import de.lanvivex.payment.gateway.model.GoogleOrder
import de.lanvivex.payment.gateway.model.PaymentModel
import de.lanvivex.payment.gateway.model.PaypalOrder
import de.lanvivex.payment.gateway.model.SavedCreditCardOrder
import de.lanvivex.payment.gateway.model.WebOrder
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.first
import checkout.R
import de.lanvivex.checkout.adapter.model.CheckoutCouponUI
import de.lanvivex.checkout.ui.iumodel.CheckoutItemAdapter
import de.lanvivex.checkout.ui.iumodel.SummaryProductItemUIModel
import de.lanvivex.checkout.ui.iumodel.mapper.SummaryCartModelToInvoiceBlockUIMapper
import de.lanvivex.checkout.ui.iumodel.mapper.SummarySectionToSummaryItemBlockUIModelMapper
import de.lanvivex.domain.api.error.AddressbookError
import de.lanvivex.domain.api.error.DeliveryLimitError
import de.lanvivex.domain.api.error.UndeliverableArticlesError
import de.lanvivex.domain.api.error.toApiException
import de.lanvivex.domain.checkout.data.PaymentUI
import de.lanvivex.domain.checkout.data.ShippingAddressUI
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.summary.data.SummaryCartModel
import de.lanvivex.domain.user.data.Customer
import de.lanvivex.shared.data.Link
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import presentation.SummaryView
import summary.SummaryContext
import threshold.ThresholdProgress
import uikit.R as UiKitR
import unnamed.SafeOrderLabel

/**
 * Presenter of the checkout summary: recalculates the order with the stored addresses and payment
 * and the choices made on the screen (bonus, deposit, safe order, coupon, delivery), and changes
 * the cart's articles from the summary. Some steps stand in the action classes of this package.
 */
class CheckoutSummaryPresenter(dependencies: SummaryDependencies) : BasePresenter<SummaryView>() {

    companion object {
        const val LOADING_SUMMARY = 0
    }

    val checkoutUseCase: CheckoutInteractor = dependencies.checkoutInteractor()
    private val basketUseCase: BasketUseCase = dependencies.basketUseCase()
    private val invoiceMapper by lazy(LazyThreadSafetyMode.NONE) {
        SummaryInvoiceBlockMapperProvider() as SummaryCartModelToInvoiceBlockUIMapper
    }
    private val sectionsMapper by lazy(LazyThreadSafetyMode.NONE) {
        SummarySectionToSummaryItemBlockMapperProvider() as SummarySectionToSummaryItemBlockUIModelMapper
    }
    val orderCreateMapper: OrderCreateActionMapper get() = OrderCreateActionMapperProvider

    /** The customer the order is placed for: read once, when first awaited. */
    val paymentScope: Deferred<Customer> by lazy(LazyThreadSafetyMode.NONE) {
        async { basketUseCase.profileFlow().first() }
    }

    /** The last recalculated order; null until the first recalculation succeeded. */
    var summary: SummaryCartModel? = null
        private set
    private var bonusApplied = false
    private var depositApplied = false
    private var safeOrderApplied: Boolean? = null
    private var couponCode: String? = null
    private var coupon: CouponSelection? = null
    private var summaryJob: Job? = null
    private var appliedCoupon: CheckoutCouponUI? = null
    private var impressionsSent = false
    /** The payment of the order placed here, while it has not gone through (cancelled, failed): started again. */
    private var placedOrderPayment: (() -> Unit)? = null
    val dispatchers: DispatcherProvider = object : DispatcherProvider {}

    override fun onStart() {
        refreshSummary()
    }

    /**
     * Recalculates the order and shows it. A recalculation still running is replaced by the new
     * one, so the last choice made on the screen wins.
     */
    fun refreshSummary() {
        summaryJob?.cancel()
        summaryJob = launch {
            val screen = view ?: return@launch
            screen.showLoading(LOADING_SUMMARY)
            val address = checkoutUseCase.getShippingAddressUi()
            val payment = checkoutUseCase.loadSelectedPayment()
            // Without a stored address or payment the request cannot be built: that shows as an error.
            val result = runCatching {
                basketUseCase.recalculateOrder(
                    billingAddressId = address?.billingAddressId?.toString(),
                    shippingAddressId = address?.shippingAddressId?.toString(),
                    paymentId = payment?.id,
                    includeDeposit = depositApplied,
                    includeBonus = bonusApplied,
                    securityDelivery = safeOrderApplied,
                    couponSelection = coupon,
                    shippingSelection = screen.getSelectedDelivery(),
                )
            }.getOrElse { if (it is CancellationException) throw it else Result.failure(it) }
            view?.hideLoading(LOADING_SUMMARY)
            result.onSuccess(::showSummary).onFailure(::handleError)
        }
    }

    /** The cart changed (coupon, bonus, deposit...): the summary is loaded again. */
    fun recalculate() = RefreshCartAction(this)()

    /**
     * Address, delivery and undeliverable-article errors open their dialogs; any other error shows
     * its message.
     */
    fun handleError(error: Throwable) {
        when (val mapped = toApiException(error)) {
            is AddressbookError -> view?.showAddressValidation(mapped, emptyList())
            is UndeliverableArticlesError -> view?.showUndeliverableArticles(mapped)
            is DeliveryLimitError -> view?.showDeliveryLimit(mapped)
            else -> ShowOrderErrorAction(this, error)()
        }
    }

    /** The articles whose rows came into view, by product id. */
    fun onItemsImpression(productIds: List<Long>) = ProductListSender(products().filter { it.id in productIds })

    /** The user set out to change the order's shipping or billing address. */
    fun trackAddressChange(type: AddressChange.Type) {
        analytics().track(AddressChangeEvent())
    }

    /** A code typed by the user; it is sent with the next [applyCoupon]. */
    fun setCouponCode(code: String) {
        couponCode = code
    }

    fun applyCoupon() {
        appliedCoupon = null
        coupon = CouponSelection(null, null, couponCode)
        recalculate()
    }

    /** One of the coupon offers shown in a block: sent by its id and type, with its code. */
    fun applyCouponOffer(offer: CheckoutCouponUI) {
        appliedCoupon = offer
        coupon = CouponSelection(offer.id.toString(), offer.type, offer.code)
        recalculate()
    }

    fun setBonusApplied(applied: Boolean) {
        bonusApplied = applied
        recalculate()
    }

    fun setDepositApplied(applied: Boolean) {
        depositApplied = applied
        recalculate()
    }

    /** The safe-order block's "more info" button: its page opens. */
    fun trackSafeOrderInfo() {
        analytics().track(SafeOrderEvent(SafeOrderLabel.CHECKOUT, SafeOrderEvent.Action.CLICK_MORE))
    }

    fun setSafeOrderApplied(applied: Boolean) {
        safeOrderApplied = applied
        recalculate()
    }

    /** The payment the user goes on to change is stored as the order's payment first. */
    fun selectPayment(payment: PaymentUI) {
        launch { checkoutUseCase.savePayment(payment) }
    }

    fun navigateTo(alias: String, bundle: Bundle) {
        view?.navigate(alias, bundle)
    }

    /** The articles no address can take are removed from the cart, then the order is recalculated. */
    fun removeUndeliverableArticles(articleIds: List<Long>) {
        launch {
            basketUseCase.deleteCartItems(articleIds)
                .onSuccess { refreshSummary() }
                .onFailure(::handleError)
        }
    }

    /**
     * An article row's buttons: delete or move to the wishlist (each with an undo), one step more
     * or less, and the row itself opens the product.
     */
    fun onProductItemClick(item: CheckoutItemAdapter, viewId: Int) {
        val row = item as? SummaryProductItemUIModel ?: return
        val position = products().indexOfFirst { it.id == row.productId }
        val product = products().getOrNull(position) ?: return
        launch {
            when (viewId) {
                R.id.delete -> basketUseCase.deleteCartItem(product.id)
                    .onSuccess { view?.showProductRemoved(position, product, false) }
                R.id.moveToWishlist -> basketUseCase.addToWishlistAndDeleteFromCart(product.id)
                    .onSuccess { view?.showProductRemoved(position, product, true) }
                UiKitR.id.ibCountPlus -> basketUseCase.increaseQty(product, 1)
                UiKitR.id.ibCountMinus -> basketUseCase.decreaseQty(product, 1)
                UiKitR.id.clRoot -> {
                    view?.navigate(PRODUCT_SCREEN, Bundle().apply { putLong("productId", product.id) })
                    return@launch
                }
                else -> return@launch
            }.onFailure(::handleError)
            refreshSummary()
        }
    }

    /** Puts a removed article back with its quantity; one moved to the wishlist leaves it again. */
    fun undoProductRemoval(position: Int, product: ShortProductUi, toWishlist: Boolean) {
        launch {
            val result = if (toWishlist) {
                basketUseCase.updateQuantity(product)
            } else {
                basketUseCase.updateCartItem(product.id, product.qty)
            }
            result.onFailure(::handleError)
            refreshSummary()
        }
    }

    /** Stops a recalculation still running, when the user leaves the order for a dialog's step. */
    fun cancelOrderProcessing() {
        summaryJob?.cancel()
        view?.hideLoading(LOADING_SUMMARY)
    }

    /** The user closes the checkout from the toolbar: a recalculation still running is dropped. */
    fun onClose() = cancelOrderProcessing()

    /** The coupon offer the order is recalculated with; a typed code has no offer. */
    fun getAppliedCoupon(): CheckoutCouponUI? = appliedCoupon

    fun isDepositAvailable(): Boolean = depositApplied

    fun isBonusAvailable(): Boolean = bonusApplied

    /** Whether the customer's new-user offer is open to them; null when the request failed. */
    suspend fun checkUserOffers(): Boolean? = basketUseCase.checkBeldeLix()?.available

    /** The invoice's Oney button: the Oney screen opens with the order's articles and choices. */
    fun onInvoiceClicked() {
        val model = summary ?: return
        analytics().track(OneyButtonClickEvent())
        launch(dispatchers.io()) { EvneRaArgumentBuilder(model, this@CheckoutSummaryPresenter)() }
    }

    /** New sections are on screen: their articles are reported again once fully seen. */
    fun onSectionsShown() {
        impressionsSent = false
    }

    /** The summary was seen in full: its articles go out as one impression, once per summary shown. */
    fun onImpressionsCompleted() {
        if (impressionsSent) return
        impressionsSent = true
        ProductListSender(products())
    }

    /**
     * Creates the order from the stored addresses and payment and the choices made on the screen,
     * then pays it by its payment: PayPal, Google Pay and MB WAY through the payment flow, a card through
     * the card screens, a web payment on its page; an order with nothing left to pay is placed.
     * Once placed (the server's cart is then ordered), a second try pays that order again.
     */
    fun placeOrder() {
        val model = summary ?: return
        placedOrderPayment?.let { pay -> return pay() }
        summaryJob?.cancel()
        launch {
            val screen = view ?: return@launch
            screen.showLoading(LOADING_SUMMARY)
            val address = checkoutUseCase.getShippingAddressUi()
            val payment = checkoutUseCase.loadSelectedPayment() ?: model.payment
            val delivery = screen.getSelectedDelivery()
            val result = runCatching {
                basketUseCase.createOrder(
                    OrderSaveRequest(
                        billingAddressId = checkNotNull(address).billingAddressId,
                        shippingAddressId = address.shippingAddressId,
                        paymentId = payment.id.toInt(),
                        articles = products().map { OrderArticle(it.id, it.qty) },
                        useBonus = bonusApplied,
                        useDeposit = depositApplied,
                        securityDelivery = safeOrderApplied,
                        discountCode = coupon?.coupon,
                        discountType = coupon?.couponType,
                        discountId = coupon?.couponId?.toIntOrNull(),
                        creditCardAlias = null,
                        paymentOption = null,
                        carrierId = delivery.carrierId,
                        deliveryMethodId = delivery.deliveryMethodId,
                        pudoId = delivery.pudoId,
                    )
                )
            }.getOrElse { if (it is CancellationException) throw it else Result.failure(it) }
            view?.hideLoading(LOADING_SUMMARY)
            result.onFailure(::handleError).onSuccess { created ->
                val order = created.data
                CreateOrderAction(this@CheckoutSummaryPresenter, created, NO_CART_ID, model)()
                val args = Bundle().apply {
                    putParcelable("ARG_PURCHASE_INFO_MODEL", purchaseInfo(model, order, address, payment))
                    putString("ARG_ORDER_ID", order.orderId)
                    putDouble("ARGUMENT_KEY_GRAND_TOTAL", model.total.current.price)
                    putString("price", model.total.toString())
                    putString("ARG_PAYMENT_TYPE", payment.alias)
                    order.credentials?.let { putParcelableArrayList("bankCredentials", ArrayList(it)) }
                    putParcelable("bankBtnData", order.credentialsPdf)
                }
                placedOrderPayment = { startPayment(order, payment, model, args) }
                placedOrderPayment?.invoke()
            }
        }
    }

    /** The payment went through: the placed order's summary opens. */
    fun handlePurchase(purchase: PurchaseInfoModel) {
        view?.bundle?.putParcelable("ARG_PURCHASE_INFO_MODEL", purchase)
        view?.onOrderPlaced()
    }

    private fun startPayment(order: OrderCreateUI, payment: PaymentUI, model: SummaryCartModel, args: Bundle) {
        val screen = view ?: return
        val total = model.total.current
        val currency = total.currency ?: ""
        val paymentModel: PaymentModel? = when {
            payment.alias == "paypal" -> PaypalOrder(total.price, currency, order.orderId)
            payment.alias == "braintree_google_pay" -> GoogleOrder(total.price, currency, order.orderId)
            payment.id.toIntOrNull() == PaymentMethodType.MB_WAY.id -> AdyenZenleRioOrder(order.orderId)
            payment.isCard -> null
            order.renderableUrl.isNotEmpty() ->
                WebOrder(order.orderId, order.renderableUrl, order.urls.success, order.urls.error, order.urls.cancel)
            else -> null
        }
        when {
            paymentModel != null -> screen.startPayment(paymentModel, args)
            payment.isCard -> if (payment.cards.isNullOrEmpty()) screen.openAddCard(args) else screen.openCardList(args)
            else -> {
                screen.bundle.putAll(args)
                screen.onOrderPlaced()
            }
        }
    }

    /**
     * The card list's answer: a saved card's alias pays the placed order with that card; none opens the card entry.
     * Posted, as the answer comes before the card list goes back.
     */
    fun payWithSavedCard(alias: String, args: Bundle) {
        launch {
            if (alias.isEmpty()) {
                view?.openAddCard(args)
                return@launch
            }
            val order = SavedCreditCardOrder(
                total = args.getDouble("ARGUMENT_KEY_GRAND_TOTAL"),
                orderId = args.getString("ARG_ORDER_ID").orEmpty(),
                alias = alias,
                threeDSecureEnabled = ThreeDSecureRepository().isThreeEnabled(),
                customerEmail = paymentScope.await().email,
            )
            view?.startPayment(order, args)
        }
    }

    /** What the order summary and the purchase tracking need of the created order. */
    private suspend fun purchaseInfo(
        model: SummaryCartModel,
        order: OrderCreateUI,
        address: ShippingAddressUI?,
        payment: PaymentUI,
    ): PurchaseInfoModel {
        val customer = paymentScope.await()
        val vat = model.summary.find { it.alias == "vat" }?.value?.current?.price ?: 0.0
        val params = PurchaseActionParams(
            customer.customerId,
            coupon?.coupon ?: appliedCoupon?.code ?: "",
            customer.countryCode,
            order.orderId,
            order.commercialOrderId,
            vat,
        )
        return PurchaseInfoModel(
            order.orderNumber,
            model.total,
            address,
            products(),
            payment,
            PurchaseMapperProvider.toSuccessBeldeLix(model, order.orderId),
            TransactionActionMapperProvider.buildTransaction(NO_CART_ID, order.orderId, order.commercialOrderId, model),
            PurchaseActionMapperProvider.toPurchaseAction(model, params),
        )
    }

    /** Guests are the anonymous customers. */
    fun isGuest(): Boolean = UserSessionRepository().isAnonymous()

    private fun products(): List<ShortProductUi> = summary?.sections?.flatMap { it.items }.orEmpty()

    private fun showSummary(model: SummaryCartModel) {
        summary = model
        val screen = view ?: return
        screen.showPayment(model.payment)
        val openLink = object : Function1<Link, Unit> {
            override fun invoke(link: Link) {
                view?.openUrl(link.url)
            }
        }
        screen.showInvoiceBlock(invoiceMapper.mapInvoiceBlock(model, openLink))
        // The sections' articles as blocks; the headerless block carries the free-delivery threshold and the delivery note.
        val context = SummaryContext(null, screen.getViewContext(), SummaryContext.LinkActions(openLink::invoke, openLink::invoke), null, null, couponCode)
        val progress = ThresholdProgress(model.freeDeliveryThreshold, model.deliveryDateDescription)
        screen.showSections(sectionsMapper.mapItems(model.sections, context, progress))
        // Only the first warning, if any, is shown.
        model.warnings?.firstOrNull()?.let(screen::showWarning)
    }
}

/** The checkout stores no cart id: the order's events go out without one. */
private const val NO_CART_ID = ""

private const val PRODUCT_SCREEN = "de.lanvivex.product.ui.fragment.product.ProductInsideFragment"
