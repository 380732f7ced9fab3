/*
 * Carries payments and optional ThreeDSecure info as a presenter result, without a message field.
 */
package de.lanvivex.domain.payment.data

import app.core2.PresenterResult
import de.lanvivex.domain.checkout.data.PaymentUI

data class PaymentResult(
    val payments: List<PaymentUI>,
    val threeDSecureUI: ThreeDSecureUI?
): PresenterResult()
