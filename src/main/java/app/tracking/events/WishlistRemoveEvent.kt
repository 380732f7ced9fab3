/*
 * Tracking event for removing a product from the wishlist: it picks a name per analytics kit and
 * fills each kit-specific parameter hook from the same ProductItemAction. The base and Answers
 * hooks write identical price, currency, title and item number keys, while the Facebook, Firebase
 * and Kmtx hooks use their own key names and value types.
 */
package app.tracking.events

import analytics.dispatch.AnalyticsKit
import app.analytics17.AnswersProvider
import app.analytics18.FirebaseProvider
import app.facebook.FacebookProvider
import app.fenroza.KmtxProvider
import de.lanvivex.tracker.action.ProductItemAction
import lib.mapper.TrackingEventBase

class WishlistRemoveEvent(
    val product: ProductItemAction,
) : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        // FacebookProvider gets fb_mobile_add_to_wishlist, KmtxProvider gets wishlist_remove, and
        // every other kit gets remove_from_wishlist.
        return when (kit) {
            is FacebookProvider -> "fb_mobile_add_to_wishlist"
            is KmtxProvider -> "wishlist_remove"
            else -> "remove_from_wishlist"
        }
    }

    override fun addCartParams(kit: AnswersProvider, params: MutableMap<String, Any?>) {
        params["price"] = product.price
        params["currency"] = product.currency.currencyCode
        params["title"] = product.title
        params["itemId"] = product.number
    }

    override fun addPurchaseParams(kit: FacebookProvider, params: MutableMap<String, Any?>) {
        params["fb_content_id"] = product.id
        params["fb_content_type"] = "productItem"
        params["fb_currency"] = product.currency.currencyCode
        params["_valueToSum"] = product.price
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any?>) {
        params["item_brand"] = product.brandName
        params["item_name"] = product.title
        params["price"] = product.price
        // Firebase receives the id as a string and the quantity widened to Long, while the
        // Facebook hook passes the id unconverted.
        params["item_id"] = product.id.toString()
        params["currency"] = product.currency.currencyCode
        params["quantity"] = product.quantity.toLong()
    }

    override fun addBaseParams(kit: AnalyticsKit, params: MutableMap<String, Any?>) {
        params["price"] = product.price
        params["currency"] = product.currency.currencyCode
        params["title"] = product.title
        params["itemId"] = product.number
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        // The Kmtx hook sends id and quantity as strings.
        params["wishlist_remove_article_id"] = product.id.toString()
        params["wishlist_remove_quantity"] = product.quantity.toString()
        params["event_name"] = getEventName(kit)
        params["category_id"] = product.categoryIds.ifOrDefault { it.isNotEmpty() }

        // When the product has no seller id, the fixed string 485 is sent instead.
        params["seller_id"] = product.sellerId ?: "485"
    }

    companion object
}
