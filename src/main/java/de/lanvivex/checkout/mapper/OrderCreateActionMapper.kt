/*
 * Declares how an order-create action is assembled from the order, customer id, cart id, cart
 * summary and an optional coupon.
 */
package de.lanvivex.checkout.mapper

import coupon.screen.CouponScreenState
import datetime.DateFormatter
import de.lanvivex.checkout.adapter.model.CheckoutCouponUI
import de.lanvivex.domain.order.data.OrderCreateUI
import de.lanvivex.domain.summary.data.SummaryCartModel
import app.data.mapping.Mapper
import app.order3.OrderCreateAction

interface OrderCreateActionMapper : Mapper {
    /**
     * When context is omitted, the default is built again on each call, with the label "AllData"
     * and the current epoch time formatted by DateFormatter. Pass a context explicitly when the
     * time must be fixed.
     */
    fun buildOrder(
        orderCreateUIModel: OrderCreateUI,
        customerId: Long,
        cartId: String,
        summaryCartModel: SummaryCartModel,
        coupon: CheckoutCouponUI?,
        context: CouponScreenState = CouponScreenState(
            "AllData",
            DateFormatter.formatEpoch(System.currentTimeMillis()),
        )
    ): OrderCreateAction
}
