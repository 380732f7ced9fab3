/*
 * Holds the payment list, optional ThreeDSecure info and an optional message.
 */
package de.lanvivex.domain.payment.data

import de.lanvivex.domain.checkout.data.PaymentUI

data class PaymentListResult(
    val payments: List<PaymentUI>,
    val threeDSecureUI: ThreeDSecureUI?,
    val message: String?
)
