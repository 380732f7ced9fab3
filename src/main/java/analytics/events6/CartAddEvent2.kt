/*
 * Builds a cart event from a CartAddAction and its product, picking the event name by analytics
 * kit and filling kit-specific parameter maps. Firebase gets an item list, currency and total
 * value; Kmtx gets flat product fields plus seller and category ids, with fixed fallbacks when
 * those are missing.
 */
package analytics.events6

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.analytics7.CartAddAction
import app.fenroza.KmtxProvider
import de.lanvivex.tracker.action.ProductItemAction
import lib.mapper.TrackingEventBase

class CartAddEvent2(val cartAddAction: CartAddAction) : TrackingEventBase() {

    val product: ProductItemAction = cartAddAction.product

    // Splits the ids at '%' into a pair, using "0" for missing parts.
    private fun parseCategoryIds(categoryIds: String): Pair<String, String> {
        // Examples: "" gives ("0","0"), "12" gives ("12","0"), "12%34" gives ("12","34"), and
        // "12%34%56" also gives ("12","34") because parts past the second are dropped.
        return when {
            categoryIds.isEmpty() -> Pair("0", "0")
            categoryIds.split("%").size == 1 -> Pair(categoryIds.split("%")[0], "0")
            else -> Pair(categoryIds.split("%")[0], categoryIds.split("%")[1])
        }
    }

    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is FirebaseProvider -> "remove_from_cart"
        is KmtxProvider -> "product_remove"
        else -> "Remove from cart"
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params["items"] = toSingleItemList(product)
        params["currency"] = product.currency.currencyCode
        // Value is quantity multiplied by price, e.g. 3 and 9.5 give 28.5.
        params["value"] = product.quantity * product.price
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["PRODUCT_CURRENCY"] = product.currency.currencyCode
        params["product_id"] = product.id
        params["PRODUCT_LIST_COUNT"] = cartAddAction.totalProductCount
        params["PRODUCT_POS"] = product.position
        params["PRODUCT_PRICE"] = product.price
        params["PRODUCT_QTY"] = product.quantity
        params["seller_id"] = product.sellerId ?: "485"
        // An explicit categoryId wins; otherwise the second part of the product's ids is used, so
        // "12%34" yields "34" and "12" yields "0".
        params["category_id"] = cartAddAction.categoryId ?:
                parseCategoryIds(product.categoryIds).second
    }

    companion object
}
