/*
 * Order info that returns the order id and optional paylink id it was built with.
 */
package payments

import app.order2.OrderInfo

data class DefaultPaymentsModel(private val orderId: String, private val paylinkId: Long?) :
    OrderInfo {
    override fun getOrderId(): String = orderId

    override fun getPaylinkId(): Long? = paylinkId
}
