/*
 * Order rating payload; comment may be omitted and then defaults to null.
 */
package de.lanvivex.core.models.api.request.orders

data class RateOrderRequest(
    val orderId: kotlin.Long,
    val rating: kotlin.Int,
    val comment: kotlin.String? = null
)
