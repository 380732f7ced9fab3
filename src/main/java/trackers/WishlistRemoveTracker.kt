/*
 * Turns the wishlist removal of one product into provider-specific events for Answers, Facebook,
 * Firebase and Kmtx. Each hook copies product fields under that provider's keys. The Kmtx hook
 * also adds the event name and a category id passed through ifOrDefault with isCategoryIdValid.
 * getEventName names the event per kit, with Firebase and Answers falling to the else branch.
 */
package trackers

import analytics.dispatch.AnalyticsKit
import app.analytics17.AnswersProvider
import app.analytics18.FirebaseProvider
import app.facebook.FacebookProvider
import app.fenroza.KmtxProvider
import de.lanvivex.tracker.action.ProductItemAction
import lib.mapper.TrackingEventBase

internal class WishlistRemoveTracker(private val product: ProductItemAction) : TrackingEventBase() {

    companion object {
        val isCategoryIdValid = object : Function1<String, Boolean> {
            override fun invoke(p1: String): Boolean {
                return p1.length > 0
            }
        }
    }

    /**
     * Writes the same four keys and values as addBaseParams.
     */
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

    override fun addBaseParams(kit: AnalyticsKit, params: MutableMap<String, Any?>) {
        params["price"] = product.price
        params["currency"] = product.currency.currencyCode
        params["title"] = product.title
        params["itemId"] = product.number
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any?>) {
        params["item_brand"] = product.brandName
        params["item_name"] = product.title
        params["price"] = product.price
        // Firebase gets the id as text and the quantity widened to Long.
        params["item_id"] = product.id.toString()
        params["currency"] = product.currency.currencyCode
        params["quantity"] = product.quantity.toLong()
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        // Kmtx gets both id and quantity as strings, unlike WishlistAddTracker, which passes them
        // unconverted.
        params["wishlist_remove_article_id"] = product.id.toString()
        params["wishlist_remove_quantity"] = product.quantity.toString()
        params["event_name"] = getEventName(kit)
        params["category_id"] = product.categoryIds.ifOrDefault { isCategoryIdValid(it) }
        // A null sellerId falls back to "485", as in WishlistAddTracker.
        params["seller_id"] = product.sellerId ?: "485"
    }

    /**
     * Firebase and Answers have no branch here and get remove_from_wishlist.
     */
    override fun getEventName(kit: AnalyticsKit) = when (kit) {
        is FacebookProvider -> "fb_mobile_add_to_wishlist"
        is KmtxProvider -> "wishlist_remove"
        else -> "remove_from_wishlist"
    }
}
