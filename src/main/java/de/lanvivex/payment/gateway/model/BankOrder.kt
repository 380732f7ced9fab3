package de.lanvivex.payment.gateway.model

import kotlinx.parcelize.Parcelize
import payment.PaymentGatewayModel

/**
 * Parcelize writes only type, because it is the only constructor property.
 */
@Parcelize
data class BankOrder(
    override val type: PaymentGatewayModel = PaymentGatewayModel.BANK
) : PaymentModel
