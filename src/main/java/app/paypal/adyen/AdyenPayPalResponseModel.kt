/*
 * Holds a PayPal payment outcome: a success flag, an order id, and an optional paylink id and
 * messages.
 */
package app.paypal.adyen

data class AdyenPayPalResponseModel(
    val success: Boolean,
    val orderId: String,
    val paylinkId: Long?,
    val messages: String?
)
