/*
 * Describes removing one ProductItemAction from the wishlist, with the name chosen by kit type.
 * Separate hooks fill AnswersProvider cart fields, FacebookProvider content fields,
 * FirebaseProvider item fields, KmtxProvider wishlist_remove fields, and base fields for any kit.
 * The base and Answers hooks write the same four keys with the same values.
 */
package app.analytics.product

import app.analytics17.AnswersProvider
import com.facebook.appevents.AppEventsConstants
import com.google.firebase.analytics.FirebaseAnalytics
import de.lanvivex.tracker.action.ProductItemAction
import analytics.dispatch.AnalyticsKit
import app.facebook.FacebookProvider
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

internal class RemoveFromWishlistEvent(private val product: ProductItemAction): TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        // KmtxProvider has its own name; FirebaseProvider, AnswersProvider and any other
        // non-Facebook kit share remove_from_wishlist.
        return when(kit) {
            is FacebookProvider -> AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST
            is KmtxProvider -> "wishlist_remove"
            else -> "remove_from_wishlist"
        }
    }

    override fun addCartParams(kit: AnswersProvider, params: MutableMap<String, Any?>) {
        params["price"] = product.price
        params["currency"] = product.currency.currencyCode
        params["title"] = product.title
        // itemId carries the product number, not its id.
        params["itemId"] = product.number
    }

    override fun addPurchaseParams(kit: FacebookProvider, params: MutableMap<String, Any?>) {
        params[AppEventsConstants.EVENT_PARAM_CONTENT_ID] = product.id
        params[AppEventsConstants.EVENT_PARAM_CONTENT_TYPE] = "productItem"
        params[AppEventsConstants.EVENT_PARAM_CURRENCY] = product.currency.currencyCode
        params[AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM] = product.price
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any?>) {
        params[FirebaseAnalytics.Param.ITEM_BRAND] = product.brandName
        params[FirebaseAnalytics.Param.ITEM_NAME] = product.title
        params[FirebaseAnalytics.Param.PRICE] = product.price
        // Firebase gets the id as a String and the quantity as a Long.
        params[FirebaseAnalytics.Param.ITEM_ID] = product.id.toString()
        params[FirebaseAnalytics.Param.CURRENCY] = product.currency.currencyCode
        params[FirebaseAnalytics.Param.QUANTITY] = product.quantity.toLong()
    }

    override fun addBaseParams(kit: AnalyticsKit, params: MutableMap<String, Any?>) {
        params["price"] = product.price
        params["currency"] = product.currency.currencyCode
        params["title"] = product.title
        params["itemId"] = product.number
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        // Kmtx receives id and quantity as strings, unlike the Long quantity sent to Firebase.
        params["wishlist_remove_article_id"] = product.id.toString()
        params["wishlist_remove_quantity"] = product.quantity.toString()
        params["event_name"] = getEventName(kit)
        // The category ids go through ifOrDefault with a non-empty check, as the wishlist block
        // does in the add event.
        params["category_id"] = product.categoryIds.ifOrDefault { it.isNotEmpty() }
        // Fallback seller id when the product has none
        params["seller_id"] = product.sellerId ?: "485"
    }

    companion object
}
