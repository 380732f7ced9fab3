package app.analytics9

import app.basket.ValueConverter
import de.lanvivex.kmtx.data.remote.model.request.product.Product
import de.lanvivex.kmtx.data.remote.model.request.product.ProductReceivedRequest
import de.lanvivex.kmtx.data.remote.model.request.product.ProductRequest

object ProductMapper : ValueConverter() {

    fun toProductRequest(parameters: Map<String, Any?>): ProductRequest {
        val currency = toCurrencyCode(removeValue(parameters, "PRODUCT_CURRENCY"))

        return ProductRequest.ProductRequestBuilder()
            .screenName(convertToString(removeValue(parameters, "SCREEN_NAME")))
            .currency(currency)
            .id(toInt(removeValue(parameters, "product_id")))
            .totalListCount(toInt(removeValue(parameters, "PRODUCT_LIST_COUNT")))
            .position(toInt(removeValue(parameters, "PRODUCT_POS")))
            .price(toDouble(removeValue(parameters, "PRODUCT_PRICE")))
            .qty(toInt(removeValue(parameters, "PRODUCT_QTY")))
            .apply {
                removeValue(parameters, "event_time")
                    ?.let { eventTime(toLong(it)) }
            }
            .params(parameters)
            .build()
    }

    fun toProductReceivedRequest(parameters: Map<String, Any?>): ProductReceivedRequest {
        return ProductReceivedRequest.ProductReceivedRequestBuilder()
            .screenName(convertToString(removeValue(parameters, "SCREEN_NAME")))
            .productList(removeValue(parameters, "PRODUCT_LIST")
                .let { it as? List<*> }
                ?.filterIsInstance<Product>()
                .orEmpty())
            .clientID(toLong(removeValue(parameters, "client_id")))
            .apply {
                removeValue(parameters, "event_time")
                    ?.let { eventTime(toLong(it)) }
            }
            .params(parameters)
            .build()
    }

    fun toProductRequestFromParams(parameters: Map<String, Any?>): ProductRequest {
        val currency = toCurrencyCode(removeValue(parameters, "PRODUCT_CURRENCY"))

        return ProductRequest.ProductRequestBuilder()
            .screenName(convertToString(removeValue(parameters, "SCREEN_NAME")))
            .currency(currency)
            .id(toInt(removeValue(parameters, "product_id")))
            .totalListCount(toInt(removeValue(parameters, "PRODUCT_LIST_COUNT")))
            .position(toInt(removeValue(parameters, "PRODUCT_POS")))
            .price(toDouble(removeValue(parameters, "PRODUCT_PRICE")))
            .qty(toInt(removeValue(parameters, "PRODUCT_QTY")))
            .apply {
                removeValue(parameters, "event_time")?.let { eventTime(toLong(it)) }
            }
            .params(parameters)
            .build()
    }
}
