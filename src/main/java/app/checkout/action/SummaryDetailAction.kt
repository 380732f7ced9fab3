package app.checkout.action

import de.lanvivex.domain.checkout.data.PaymentUI

/**
 * What a tap on a row of the summary's detail block asks for: the payment method row (with the
 * payment it shows) or one of the two address rows.
 */
sealed class SummaryDetailAction {

    data class PaymentMethodClick(val payment: PaymentUI) : SummaryDetailAction()

    object ShippingAddress : SummaryDetailAction()

    object BillingAddress : SummaryDetailAction()
}
