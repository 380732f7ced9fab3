/*
 * Names what reports analytics; asPaymentMethodList wraps the payment method type in a one-item
 * list.
 */
package analytics3

sealed class AnalyticsSource {
    data class PaymentComponent(val paymentMethodType: String) : AnalyticsSource()

    fun asPaymentMethodList() = when (this) {
        is PaymentComponent -> listOf(paymentMethodType)
    }
}
