/*
 * Pays with a stored card: on start it fetches a key response, copies its client key onto the
 * order for 3DS, and on the IO dispatcher builds saved-card details from the order's ids and card
 * alias, which go to handleDetails. A fetch failure goes to handleError. No card fields are
 * encrypted in this flow.
 */
package app.payment.braintree

import de.lanvivex.payment.gateway.model.AdyenSavedCreditCardOrder
import de.lanvivex.payment.gateway.model.PaymentModel
import app.payment3.BraintreeClientFactory
import app.payment3.PaymentDependencies
import app.payment.flow.PaymentType
import kotlinx.coroutines.withContext
import adyen.payment.models.AdyenKeysResponse
import adyen.payment.models.PaymentDetails2
import app.payment.adyen.AdyenPaymentPresenter
import threeds2.PaymentSettings
import dispatchers.withIo
import dispatchers.withMain

class AdyenSavedCardPayment(private val dependencies: PaymentDependencies = BraintreeClientFactory) :
  AdyenPaymentPresenter() {

  /**
   * Created on first access inside sendOrder, on the IO dispatcher.
   */
  private val client: PaymentSettings by lazy { dependencies.createPaymentSettings() }

  override val type: PaymentType = PaymentType.CREDIT_CARD_SAVED_ADYEN

  override fun onPaymentStarted(paymentModel: PaymentModel) {
    // The cast throws ClassCastException for any order type other than AdyenSavedCreditCardOrder.
    processPayment(paymentModel as AdyenSavedCreditCardOrder)
  }

  fun processPayment(paymentModel: AdyenSavedCreditCardOrder) {
    super.onPaymentModelDetached(paymentModel)

    activityScope.launchInScope(dispatcherProvider.withMain()) {
      repository2.fetchPublicKey()
        .onSuccess { handleDetails(sendOrder(paymentModel, it)) }
        .onFailure { handleError(it) }
    }
  }

  private suspend fun sendOrder(
    paymentModel: AdyenSavedCreditCardOrder,
    key: AdyenKeysResponse
  ): PaymentDetails2 {
    return withContext(dispatcherProvider.withIo()) {
      paymentModel.threeDSClientKey = key.clientKey

      PaymentDetails2.SavedCardModel(
        paymentModel.orderId,
        paymentModel.paylinkId,
        paymentModel.alias,
        client.sdkVersion
      )
    }
  }
}
