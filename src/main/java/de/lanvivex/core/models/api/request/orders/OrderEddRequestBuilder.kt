/*
 * Builds an OrderEddRequest from one order id, set through the chained orderId call or copied from
 * an existing request; build throws IllegalStateException if no id was ever set.
 */
package de.lanvivex.core.models.api.request.orders

class OrderEddRequestBuilder {
    private var orderId: String? = null

    public constructor()

    public constructor(source: OrderEddRequest) : this() {
        orderId = source.orderId
    }

    private fun checkRequiredFields() {
        checkNotNull(orderId) { "orderId must not be null" }
    }

    public fun build(): OrderEddRequest {
        checkRequiredFields()
        return OrderEddRequest(
                orderId!!,
        			                        )
    }

    public fun orderId(orderId: String): OrderEddRequestBuilder {
        this.orderId = orderId
        return this
    }
}
