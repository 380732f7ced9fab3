package de.lanvivex.payment.gateway.model

/**
 * The ids and payment data are nullable, so implementations may leave any unset; the 3DS client
 * key is set once the Adyen key is fetched.
 */
interface AdyenModel : PaymentModel {
    val orderId: String?
    val paylinkId: Long?
    var threeDSClientKey: String
    fun getPaymentData(): String? = null
}
