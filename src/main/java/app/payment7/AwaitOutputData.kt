/*
 * Carries a validity flag and an optional payment method type as payment output.
 */
package app.payment7

import app.payment.OutputData

data class AwaitOutputData(
    val isValid: Boolean,
    val paymentMethodType: String?
) : OutputData
