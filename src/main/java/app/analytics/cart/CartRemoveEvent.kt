/*
 * Builds the analytics event for removing a product from the cart, reading all data from the
 * wrapped CartAddAction and its product. getEventName picks a name per kit; Firebase parameters
 * carry an item list, currency and value, while the other provider gets flat product fields.
 */
package app.analytics.cart

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.analytics7.CartAddAction
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class CartRemoveEvent(private val cartAddAction: CartAddAction) : TrackingEventBase() {

    private val product = cartAddAction.product

    companion object
    {
    }

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is FirebaseProvider -> {
                "remove_from_cart"
            }
            is KmtxProvider -> {
                "product_remove"
            }
            else -> "Remove from cart"
        }
    }

    /**
     * Splits on '%' and keeps two parts: "12%34" gives ("12","34"), "12" gives ("12","0"), an
     * empty input gives ("0","0"), and "1%2%3" drops the "3".
     */
    private fun splitPercentPair(s: String): Pair<String, String> {
        if (s.length == 0) return "0" to "0"
        val list = s.split("%")
        if (list.size == 1) return list[0] to "0"
        return list[0] to list[1]
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any?>) {
        params.put("items", toSingleItemList(product))
        params.put("currency", product.currency.currencyCode)
        params.put("value", product.quantity * product.price)
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        with(params) {
            put("PRODUCT_CURRENCY", product.currency.currencyCode)
            put("product_id", product.id)
            put("PRODUCT_LIST_COUNT", cartAddAction.totalProductCount)
            put("PRODUCT_POS", product.position)
            put("PRODUCT_PRICE", product.price)
            put("PRODUCT_QTY", product.quantity)
            put("seller_id", product.sellerId ?: "485")
            // Without a category id on the action, this falls back to the part after the first '%'
            // in categoryIds, or "0" if there is none.
            put("category_id", cartAddAction.categoryId ?: splitPercentPair(product.categoryIds).second)
        }
    }
}
