package app.payment.flow

/**
 * Where a payment sends the customer instead of finishing: back to choose another payment.
 */
enum class PaymentRoute {
    SELECT_PAYMENT,
}
