package app.checkout.action

/**
 * What a tap on a row of the summary's detail block asks for: the payment method row (with the
 * payment's title) or one of the two address rows.
 */
sealed class SummaryDetailAction {

    data class PaymentMethodClick(val title: String) : SummaryDetailAction()

    object ShippingAddress : SummaryDetailAction()

    object BillingAddress : SummaryDetailAction()
}
