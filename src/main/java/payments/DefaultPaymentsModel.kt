package payments

import app.order2.OrderInfo

/**
 * paylinkId may be null; equality compares both orderId and paylinkId.
 */
data class DefaultPaymentsModel(override val orderId: String, override val paylinkId: Long?) :
    OrderInfo
