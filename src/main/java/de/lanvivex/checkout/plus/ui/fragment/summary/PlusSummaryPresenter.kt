package de.lanvivex.checkout.plus.ui.fragment.summary

import androidx.core.os.bundleOf
import app.core2.ApiErrorWrapper
import app.core2.BasePresenter
import app.core2.PresenterResult
import de.lanvivex.domain.api.error.AddressbookError
import de.lanvivex.domain.api.error.ApiErrorMapper
import de.lanvivex.domain.api.error.ApiException
import de.lanvivex.domain.checkout.data.PaymentUI
import de.lanvivex.domain.plus.data.CheckoutPlusResponseResult
import de.lanvivex.domain.plus.data.OrderCreatePlusResponseResult
import de.lanvivex.domain.plus.data.OrderCreatePlusResponseUI
import de.lanvivex.domain.plus.data.PlusCheckoutUi
import de.lanvivex.payment.gateway.model.PaypalSubscribeOrder
import error.FailedResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import plus.checkout.PlusCheckoutData
import plus.subscription.CreateOrderSubscriptionUseCase
import plus.subscription.RecalculateSubscriptionUseCase

/**
 * The Plus checkout's last step: loads the checkout for the stored plan, billing address and payment, and
 * places the subscription order. The address and payment are the ones the earlier steps stored in
 * PlusCheckoutData; without a plan, address or payment there is nothing to load or order.
 */
class PlusSummaryPresenter : BasePresenter<PresenterHost>() {
    private val recalculateUseCase by lazyInject { RecalculateSubscriptionUseCase() }
    private val createOrderUseCase by lazyInject { CreateOrderSubscriptionUseCase() }

    /** The code the code-error dialog sent back; goes with the next order as the card alias. */
    private var code: String? = null

    fun loadCheckout() = runOrderStep(LOAD_CHECKOUT, { priceId, addressId, payment ->
        recalculateUseCase.recalculateSubscription(priceId, addressId, payment.id)
    }) { result, payment ->
        when (result) {
            is CheckoutPlusResponseResult -> showCheckout(result.data, payment)
            is FailedResult -> showApiFailure(result.exception)
            else -> view?.showErrorDialog()
        }
    }

    /** Reloads the checkout, e.g. after a result came back from another screen. */
    fun refresh() = loadCheckout()

    fun pay() = runOrderStep(CREATE_ORDER, { priceId, addressId, payment ->
        createOrderUseCase.createOrderSubscription(priceId, addressId, payment.id, code)
    }) { result, payment ->
        when (result) {
            is OrderCreatePlusResponseResult -> onOrderCreated(result.data, payment)
            is ApiErrorWrapper -> showApiFailure(ApiErrorMapper.toDomainError(result.data))
            else -> view?.showErrorDialog()
        }
    }

    fun setCode(code: String) {
        this.code = code
    }

    /** Places the order again, now with the code set by [setCode]. */
    fun retryWithCode() = pay()

    fun handleError(error: Throwable) {
        val message = error.message
        if (message.isNullOrEmpty()) view?.showErrorDialog() else view?.showConfirmationDialog(message)
    }

    /**
     * One step of the order with the stored plan's chosen price, billing address and payment: the step's loading is shown
     * while [request] runs off the main thread, then [onResult] gets its result.
     */
    private fun runOrderStep(
        step: Int,
        request: suspend (priceId: Int, addressId: Long, payment: PaymentUI) -> PresenterResult,
        onResult: (PresenterResult, PaymentUI) -> Unit
    ) {
        val price = PlusCheckoutData.loadPricesPlan() ?: return
        val data = PlusCheckoutData.loadCheckoutData()
        val addressId = data.shippingAddress?.billing ?: return
        val payment = data.payments ?: return
        view?.onLoadingStarted(step)
        launchSafely {
            val result = withContext(Dispatchers.IO) { request(price.id, addressId, payment) }
            view?.onLoadingFinished(step)
            onResult(result, payment)
        }
    }

    private fun showCheckout(checkoutPlus: PlusCheckoutUi, payment: PaymentUI) {
        PlusCheckoutData.saveCheckoutPlus(checkoutPlus)
        view?.onCheckoutLoaded(checkoutPlus)
        view?.addBillingAddressRow(checkoutPlus.address)
        view?.onPaymentEdit(payment)
    }

    /**
     * The order is paid by the payment chosen: a card on the card entry, PayPal through its subscription flow; the
     * thank-you page follows their success. An order that needs the payment page opens it; one that needs neither is done.
     */
    private fun onOrderCreated(order: OrderCreatePlusResponseUI, payment: PaymentUI) {
        code = null
        val orderId = order.orderId.toString()
        val total = PlusCheckoutData.loadCheckoutPlus()?.total
        val args = bundleOf("ARG_ORDER_ID" to orderId, "ARG_PAYMENT_TYPE" to payment.alias,
            "ARGUMENT_KEY_GRAND_TOTAL" to (total?.current?.price ?: 0.0), "price" to total?.toString())
        val url = order.getRenderableUrl()
        when {
            payment.isCard -> view?.navigateToAddCard(args)
            payment.alias == "paypal" -> view?.startPayment(PaypalSubscribeOrder(orderId), args)
            url.isNotEmpty() -> view?.openUrl(url)
            else -> view?.navigateToOrderSummary()
        }
    }

    private fun showApiFailure(exception: ApiException) {
        if (exception is AddressbookError) {
            view?.showAddressValidationError(exception)
        } else {
            val message = exception.message
            if (message.isNullOrEmpty()) view?.showErrorDialog() else view?.showConfirmationDialog(message)
        }
    }

    private companion object {
        const val LOAD_CHECKOUT = 1
        const val CREATE_ORDER = 2
    }
}
