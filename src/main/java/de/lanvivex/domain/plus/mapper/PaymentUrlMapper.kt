/*
 * Maps the payment URL part of an order-create response to UI form; the input may be null.
 */
package de.lanvivex.domain.plus.mapper

import de.lanvivex.core.models.api.response.OrderCreateResponse
import de.lanvivex.domain.plus.data.PaymentUrlUI

import app.data.mapping.Mapper

interface PaymentUrlMapper : Mapper {
    fun mapPaymentUrl(item: OrderCreateResponse.Data.PaymentUrl?): PaymentUrlUI
}
