/*
 * Builds an OrderCreateRequest from a loosely typed map. The order and client ids are required and
 * read as Long, the screen name may be null, and the map itself is attached as params.
 */
package app.analytics.order

import app.basket.ValueConverter
import de.lanvivex.kmtx.data.remote.model.request.OrderCreateRequest

object OrderCreateMapper : ValueConverter() {

    @Suppress("UNCHECKED_CAST")
    fun toOrderCreateRequest(parameters: Map<*, *>): OrderCreateRequest {
        val orderCreateRequestBuilder = OrderCreateRequest.OrderCreateRequestBuilder()
            .withOrderId(parameters.removeValue("ORDER_ID").toLong())
            .withClientId(parameters.removeValue("client_id").toLong())
            .withScreenName(parameters.removeValue("SCREEN_NAME").toStringNullable())
        // The event time is optional, so withEventTime is called only when a value is present.
        parameters.removeValue("event_time")?.let { killTime ->
            orderCreateRequestBuilder.withEventTime(killTime.toLong())
        }
        // The cast is unchecked, so key and value types are not verified here.
        return orderCreateRequestBuilder
            .withParams(parameters as Map<String, Any>)
            .build()
    }
}
