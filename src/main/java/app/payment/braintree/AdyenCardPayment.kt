/*
 * Pays with a newly entered card: on start it fetches a key response, encrypts the card fields
 * with its public key on the IO dispatcher, and passes the built card details to handleDetails, or
 * a fetch failure to handleError. The response's client key is also written onto the order for
 * 3DS.
 */
package app.payment.braintree

import com.adyen.checkout.cse.CardEncrypter
import com.adyen.checkout.cse.EncryptedCard
import com.adyen.checkout.cse.UnencryptedCard
import de.lanvivex.payment.gateway.model.AdyenCreditCardOrder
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

class AdyenCardPayment(
  private val dependencies: PaymentDependencies = BraintreeClientFactory
) : AdyenPaymentPresenter() {

  /**
   * Created on first access, which happens inside sendOrder on the IO dispatcher; only its
   * sdkVersion is read here.
   */
  private val client: PaymentSettings by lazy { dependencies.createPaymentSettings() }

  override val type: PaymentType = PaymentType.CREDIT_CARD_ADYEN

  override fun onPaymentStarted(paymentModel: PaymentModel) {
    // The cast throws ClassCastException when this presenter receives any order type other than
    // AdyenCreditCardOrder.
    processPayment(paymentModel as AdyenCreditCardOrder)
  }

  fun processPayment(paymentModel: AdyenCreditCardOrder) {
    super.onPaymentModelDetached(paymentModel)

    activityScope.launchInScope(dispatcherProvider.withMain()) {
      repository2.fetchPublicKey()
        .onSuccess { handleDetails(sendOrder(paymentModel, it)) }
        .onFailure { handleError(it) }
    }
  }

  private suspend fun sendOrder(
    paymentModel: AdyenCreditCardOrder,
    key: AdyenKeysResponse
  ): PaymentDetails2 {
    return withContext(dispatcherProvider.withIo()) {
      // Set on the caller's order as a side effect, since the CardModel built below does not carry
      // this key.
      paymentModel.threeDSClientKey = key.clientKey

      val unencryptedCard = UnencryptedCard.Builder()
        .setNumber(paymentModel.card.number.replace(oldValue = " ", newValue = ""))
        .setExpiryDate(paymentModel.card.expireMonth, paymentModel.card.expireYear)
        .setCvc(paymentModel.card.cvv)
        .build()
      val encryptedCard: EncryptedCard = CardEncrypter.encryptFields(unencryptedCard, key.encryptionPublicKey)

      PaymentDetails2.CardModel(
        paymentModel.orderId,
        paymentModel.paylinkId,
        PaymentDetails2.CardModel.EncryptedCard(
          encryptedCard.encryptedCardNumber ?: "",
          encryptedCard.encryptedExpiryMonth ?: "",
          encryptedCard.encryptedExpiryYear ?: "",
          encryptedCard.encryptedSecurityCode ?: ""
        ),
        paymentModel.saveCard,
        paymentModel.card.holder,
        client.sdkVersion
      )
    }
  }
}
