/*
 * Saved-card Adyen order that keeps the card alias beside the order id, optional paylink id and
 * threeDSClientKey; Parcelize generates its parcelling.
 */
package de.lanvivex.payment.gateway.model

import kotlinx.parcelize.Parcelize
import app.payment.flow.PaymentType

@Parcelize
data class AdyenSavedCreditCardOrder(
    override val orderId: String,
    override val paylinkId: Long? = null,
    override var threeDSClientKey: String = "",
    override val type: PaymentType = PaymentType.CREDIT_CARD_SAVED_ADYEN,
    val alias: String
) : AdyenModel
