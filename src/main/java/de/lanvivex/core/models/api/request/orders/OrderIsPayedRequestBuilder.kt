/*
 * Builds an OrderIsPayedRequest from a single order id, set through the chained orderId call or
 * copied from an existing request; build throws IllegalStateException if no id was ever set.
 */
package de.lanvivex.core.models.api.request.orders

class OrderIsPayedRequestBuilder {
    private var orderId: String? = null

    public constructor()

    public constructor(source: OrderIsPayedRequest) : this() {
        orderId = source.orderId
    }

    private fun checkRequiredFields() {
        checkNotNull(orderId) { "orderId must not be null" }
    }

    public fun build(): OrderIsPayedRequest {
        checkRequiredFields()
        return OrderIsPayedRequest(
                orderId!!,
        			                        )
    }

    public fun orderId(orderId: String): OrderIsPayedRequestBuilder {
        this.orderId = orderId
        return this
    }
}
