/*
 * Declares conversion of a stored PaymentEntity to the checkout PaymentUI; either may be null.
 */
package de.lanvivex.domain.summary.mapper

import de.lanvivex.core.models.entity.payment.PaymentEntity
import de.lanvivex.domain.checkout.data.PaymentUI
import app.data.mapping.Mapper

interface PaymentUIMapper : Mapper {
    fun mapPayment(item: PaymentEntity?): PaymentUI?
}
