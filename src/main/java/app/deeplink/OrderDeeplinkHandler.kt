/*
 * Routes order deep links to show callbacks that a subclass implements. shouldHandle dispatches on
 * the parsed link type, while handleUri matches the raw path against regexes. Each returns true
 * only when it opened a screen and false otherwise.
 */
package app.deeplink

import android.net.Uri
import de.lanvivex.deeplink.UrlParams
import de.lanvivex.deeplink.UrlParseResult
import deeplink2.ScopedDeepLinkHandler

abstract class OrderDeeplinkHandler :
    DeeplinkHandler,
    ScopedDeepLinkHandler(
        "orders",
        listOf("orders", "order")
    ) {

    override fun shouldHandle(uri: Uri, urlParseResult: UrlParseResult): Boolean {
        when (urlParseResult.type) {
            PATH_ORDERS -> {
                showOrders(urlParseResult.isGuest)
                return true
            }

            PATH_ORDER -> {
                val params = urlParseResult.params as? UrlParams.OrderParams
                // An order link without OrderParams, or with a null id, falls out of the when and
                // returns false.
                params?.id?.let { id ->
                    showOrderDetails(id)
                    return true
                }
            }
        }
        return false
    }

    override fun handleUri(uri: Uri?, path: String, urlParseResult: UrlParseResult): Boolean {
        when {
            path.matches(REGEX_ORDERS) -> {
                showOrders(urlParseResult.isGuest)
                return true
            }

            path.matches(REGEX_ORDER_ITEMS) -> {
                // A null uri gives id 0. A first segment that is not numeric makes toLong throw
                // NumberFormatException.
                val orderId = uri?.pathSegments?.get(0)?.toLong() ?: 0L
                showOrderItems(orderId)
                return true
            }
        }

        return false
    }

    private companion object {
        const val PATH_ORDERS = "orders"
        const val PATH_ORDER = "order"

        /**
         * matches needs the whole path to fit, so only "orders" or "orders/" qualify, while
         * "orders/42/items" fits REGEX_ORDER_ITEMS instead.
         */
        val REGEX_ORDERS = "orders(/?)".toRegex()
        val REGEX_ORDER_ITEMS = "orders/\\d+/items$".toRegex()
    }
}
