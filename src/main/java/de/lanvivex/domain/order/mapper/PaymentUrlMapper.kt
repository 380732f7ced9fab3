/*
 * Declares a mapper contract that converts the payment URL part of an order-creation response into
 * its UI model.
 */
package de.lanvivex.domain.order.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.OrderCreateResponse
import de.lanvivex.domain.order.data.PaymentUrlUI

interface PaymentUrlMapper : Mapper {

    fun toPaymentUrlUI(item: OrderCreateResponse.Data.PaymentUrl): PaymentUrlUI
}
