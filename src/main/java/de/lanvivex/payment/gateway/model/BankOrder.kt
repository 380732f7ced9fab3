/*
 * Bank payment model that carries only its type; Parcelize generates its parcel code.
 */
package de.lanvivex.payment.gateway.model

import kotlinx.parcelize.Parcelize
import app.payment.flow.PaymentType

@Parcelize
data class BankOrder(
    override val type: PaymentType = PaymentType.BANK
) : PaymentModel
