/*
 * Declares how an order-summary open action is built from the cart summary and a coupon sum that
 * is already a string.
 */
package de.lanvivex.checkout.mapper

import de.lanvivex.domain.summary.data.SummaryCartModel
import app.data.mapping.Mapper
import app.order3.OrderSummaryOpenAction

interface OrderSummaryOpenActionMapper : Mapper {
    fun createOpenAction(summaryCartModel: SummaryCartModel, couponSum: String): OrderSummaryOpenAction
}
