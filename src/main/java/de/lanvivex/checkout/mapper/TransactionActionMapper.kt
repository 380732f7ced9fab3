/*
 * Declares how a create-transaction action is built from the cart id, the order id, the commercial
 * order id and the cart summary.
 */
package de.lanvivex.checkout.mapper

import datetime.DateFormatter
import de.lanvivex.checkout.analytics.action.CreateTransactionAction
import de.lanvivex.domain.summary.data.SummaryCartModel
import app.data.mapping.Mapper

interface TransactionActionMapper : Mapper {
    /**
     * When transactionTime is omitted, it is the current epoch time formatted by DateFormatter,
     * taken again on every such call; pass it explicitly when the time must be fixed.
     */
    fun buildTransaction(
        cartId: String,
        orderId: String,
        commercialOrderId: String,
        data: SummaryCartModel,
        transactionTime: String = DateFormatter.formatEpoch(System.currentTimeMillis())
    ): CreateTransactionAction

}
