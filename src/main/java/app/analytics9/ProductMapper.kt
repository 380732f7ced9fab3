/*
 * Turns a mutable map of loosely typed event parameters into product analytics requests through
 * their builders, converting each known key with the inherited ValueConverter helpers. Each mapper
 * reads its named keys through removeValue and then passes the same map to params, so whatever
 * removeValue leaves in the map travels on as extra parameters. Event time is set only when its
 * key yields a non-null value.
 */
package app.analytics9

import app.basket.ValueConverter
import de.lanvivex.kmtx.data.remote.model.request.product.Product
import de.lanvivex.kmtx.data.remote.model.request.product.ProductReceivedRequest
import de.lanvivex.kmtx.data.remote.model.request.product.ProductRequest

object ProductMapper : ValueConverter() {

    /**
     * Currency is converted before the builder chain starts, and the remaining map is handed to
     * params only after every named key has been read.
     */
    fun toProductRequest(parameters: MutableMap<String, Any?>): ProductRequest {
        val currency = toCurrencyCode(parameters.removeValue("PRODUCT_CURRENCY"))

        return ProductRequest.ProductRequestBuilder()
            .screenName(convertToString(parameters.removeValue("SCREEN_NAME")))
            .currency(currency)
            .id(toInt(parameters.removeValue("product_id")))
            .totalListCount(toInt(parameters.removeValue("PRODUCT_LIST_COUNT")))
            .position(toInt(parameters.removeValue("PRODUCT_POS")))
            .price(toDouble(parameters.removeValue("PRODUCT_PRICE")))
            .qty(toInt(parameters.removeValue("PRODUCT_QTY")))
            .apply {
                // eventTime is called only for a non-null value, so the builder keeps its own
                // default when event_time is absent.
                parameters.removeValue("event_time")
                    ?.let { eventTime(toLong(it)) }
            }
            .params(parameters)
            .build()
    }

    /**
     * A PRODUCT_LIST value is kept only if it is a List, and only its Product elements are kept. A
     * missing or non-list value gives an empty list, never null.
     */
    fun toProductReceivedRequest(parameters: MutableMap<String, Any?>): ProductReceivedRequest {
        return ProductReceivedRequest.ProductReceivedRequestBuilder()
            .screenName(convertToString(parameters.removeValue("SCREEN_NAME")))
            .productList(parameters.removeValue("PRODUCT_LIST")
                .let { it as? List<*> }
                ?.filterIsInstance<Product>()
                .orEmpty())
            .clientID(toLong(parameters.removeValue("client_id")))
            .apply {
                parameters.removeValue("event_time")
                    ?.let { eventTime(toLong(it)) }
            }
            .params(parameters)
            .build()
    }

    /**
     * Uses the same keys, conversions and order of reads as toProductRequest.
     */
    fun toProductRequestFromParams(parameters: MutableMap<String, Any?>): ProductRequest {
        val currency = toCurrencyCode(parameters.removeValue("PRODUCT_CURRENCY"))

        return ProductRequest.ProductRequestBuilder()
            .screenName(convertToString(parameters.removeValue("SCREEN_NAME")))
            .currency(currency)
            .id(toInt(parameters.removeValue("product_id")))
            .totalListCount(toInt(parameters.removeValue("PRODUCT_LIST_COUNT")))
            .position(toInt(parameters.removeValue("PRODUCT_POS")))
            .price(toDouble(parameters.removeValue("PRODUCT_PRICE")))
            .qty(toInt(parameters.removeValue("PRODUCT_QTY")))
            .apply {
                parameters.removeValue("event_time")?.let { eventTime(toLong(it)) }
            }
            .params(parameters)
            .build()
    }
}
