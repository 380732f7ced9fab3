package de.lanvivex.payment.data.paypal

/** The action the server hands over for an Adyen PayPal payment, as read from its JSON. */
data class AdyenPayPalAction(
    val paymentMethodType: String,
    val url: String,
    val method: String,
    val type: String
)
