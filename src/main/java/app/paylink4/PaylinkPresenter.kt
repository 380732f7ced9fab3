package app.paylink4

import android.os.Bundle
import androidx.core.os.bundleOf
import app.core2.BasePresenter
import app.paylink.data.PaylinkDataSource
import app.paylink.data.PaylinkRepository
import app.payment5.PreferenceStorage
import de.lanvivex.domain.paylink.data.PaylinkFailureResult
import de.lanvivex.domain.paylink.data.PaylinkInfoResult
import de.lanvivex.domain.paylink.data.PaylinkInfoUI
import de.lanvivex.payment.gateway.model.GoogleOrder
import de.lanvivex.payment.gateway.model.PaymentModel
import de.lanvivex.payment.gateway.model.PaypalPaylinkOrder
import de.lanvivex.payment.gateway.model.WebOrder
import mvp.PaylinkContract

/**
 * The paylink screen (PayLinkFragment): loads the order behind the link's hash (argument P_HASH)
 * and pays it by the order's payment: a card through the add-card screen, PayPal and Google Pay
 * through the payment flow, any other payment on its web page.
 */
class PaylinkPresenter : BasePresenter<PaylinkContract.View>(), PaylinkContract.Presenter {

    private val paylinkHash: String by argument("P_HASH", "")

    /** Built on first use, from the attached view's context. */
    private val repository: PaylinkDataSource by presenterLazy {
        PaylinkRepository(PreferenceStorage(requireNotNull(view).getHostContext()))
    }

    private var paylinkInfo: PaylinkInfoUI? = null

    override fun onStart() {
        // The view is attached from onStart on; the paylink is loaded once, refresh loads it again.
        if (paylinkInfo == null) refresh()
    }

    override fun refresh() {
        view?.showPaymentLoading(0)
        launch {
            when (val result = repository.fetchOrderResult(paylinkHash)) {
                is PaylinkInfoResult -> {
                    paylinkInfo = result.paylinkInfoUI
                    view?.bindPaylinkInfo(result.paylinkInfoUI)
                }
                is PaylinkFailureResult -> view?.showMessage(result.exception.message)
            }
            view?.hideLoading()
        }
    }

    override fun onPayClicked() {
        val info = paylinkInfo ?: return
        val orderId = info.orderId?.toString() ?: return
        val amount = info.paylink.amount.current
        val args = bundleOf(
            "ARG_ORDER_ID" to orderId,
            "paylinkId" to info.paylink.id,
            "ARGUMENT_KEY_GRAND_TOTAL" to amount.price,
            "ARG_PAYMENT_TYPE" to info.payment.alias,
            "price" to info.formattedPaylinkAmount
        )
        val currency = amount.currency ?: ""
        when {
            info.payment.isCard -> view?.openAddCard(args)
            info.payment.alias == "paypal" ->
                startPayment(PaypalPaylinkOrder(orderId, info.paylink.id, amount.price, currency), args)
            info.payment.alias == "braintree_google_pay" ->
                startPayment(GoogleOrder(amount.price, currency, orderId, info.paylink.id), args)
            else -> {
                val url = info.url ?: info.renderableUrl
                val urls = info.urls
                if (url.isNullOrEmpty() || urls == null) {
                    view?.showUnsuccessfulPayment()
                } else {
                    startPayment(WebOrder(orderId, url, urls.success, urls.error ?: "", urls.cancel ?: ""), args)
                }
            }
        }
    }

    private fun startPayment(model: PaymentModel, args: Bundle) {
        view?.showPaymentLoading(1)
        view?.startPayment(model, args)
    }
}
