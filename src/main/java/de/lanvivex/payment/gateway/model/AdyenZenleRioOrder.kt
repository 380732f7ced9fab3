package de.lanvivex.payment.gateway.model

import kotlinx.parcelize.Parcelize
import app.payment.flow.PaymentType

/**
 * Only type overrides PaymentModel; it defaults to ZENLERIO_ADYEN.
 */
@Parcelize
data class AdyenZenleRioOrder(
    val orderId: String,
    val paylinkId: Long? = null,
    override val type: PaymentType = PaymentType.ZENLERIO_ADYEN
) : PaymentModel
