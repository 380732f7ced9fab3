/*
 * A parcelable credit card order for the AdyenModel contract that carries the card and whether to
 * save it. Its type defaults to CREDIT_CARD_ADYEN, and threeDSClientKey is a var so it can be set
 * after construction.
 */
package de.lanvivex.payment.gateway.model

import de.lanvivex.payment.gateway.data.Card
import kotlinx.parcelize.Parcelize
import app.payment.flow.PaymentType

@Parcelize
data class AdyenCreditCardOrder(
    override val orderId: String,
    override val paylinkId: Long? = null,
    override var threeDSClientKey: String = "",
    override val type: PaymentType = PaymentType.CREDIT_CARD_ADYEN,
    val card: Card,
    val saveCard: Boolean
) : AdyenModel
