package de.lanvivex.payment.gateway.model

/**
 * All three members are nullable, so implementations may leave any unset.
 */
interface AdyenModel : PaymentModel {
    val orderId: String?
    val paylinkId: Long?
    fun getPaymentData(): String?
}
