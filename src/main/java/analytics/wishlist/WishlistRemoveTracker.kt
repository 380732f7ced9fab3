/*
 * Builds the per-kit payload for a wishlist-remove event from one ProductItemAction, following the
 * add tracker but with more hooks. The kit receiving the event selects the event name and which
 * filler runs. Answers and the generic base hook both write the same price, currency, title and
 * itemId keys. Firebase uses the FirebaseAnalytics item parameter constants, and Facebook gets
 * content fields. KMTX gets wishlist_remove_ fields plus category and seller. Unlike the add
 * tracker, no label map is overridden here.
 */
package analytics.wishlist

import analytics.dispatch.AnalyticsKit
import app.analytics17.AnswersProvider
import com.google.firebase.analytics.FirebaseAnalytics
import de.lanvivex.tracker.action.ProductItemAction
import app.facebook.FacebookProvider
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

internal class WishlistRemoveTracker(private val product: ProductItemAction) : TrackingEventBase() {

    override fun AnalyticsKit.getEventName(): String {

        return when (this) {

            is KmtxProvider -> "wishlist_remove"

            is FacebookProvider -> "fb_mobile_add_to_wishlist"

            else -> "remove_from_wishlist"
        }
    }

    override fun AnswersProvider.addCartParams(params: MutableMap<String, Any?>) = with(params) {
        this["price"] = product.price

        this["currency"] = product.currency.currencyCode

        this["title"] = product.title

        this["itemId"] = product.number
    }

    override fun FacebookProvider.addPurchaseParams(params: MutableMap<String, Any?>) = with(params) {
        this["fb_content_id"] = product.id
        this["fb_content_type"] = "productItem"
        this["fb_currency"] = product.currency.currencyCode
        this["_valueToSum"] = product.price
    }

    override fun FirebaseProvider.addChatParams(params: MutableMap<String, Any?>) = with(params) {

        this[FirebaseAnalytics.Param.ITEM_BRAND] = product.brandName

        this[FirebaseAnalytics.Param.ITEM_NAME] = product.title

        this[FirebaseAnalytics.Param.PRICE] = product.price

        // Firebase receives the id as a String and the quantity as a Long, while KMTX below
        // receives both as Strings.
        this[FirebaseAnalytics.Param.ITEM_ID] = product.id.toString()

        this[FirebaseAnalytics.Param.CURRENCY] = product.currency.currencyCode

        this[FirebaseAnalytics.Param.QUANTITY] = product.quantity.toLong()
    }

    override fun AnalyticsKit.addBaseParams(params: MutableMap<String, Any?>) = with(params) {
        this["price"] = product.price

        this["currency"] = product.currency.currencyCode

        this["title"] = product.title

        this["itemId"] = product.number
    }

    override fun KmtxProvider.addScreenParams(params: MutableMap<String, Any?>) = with(params) {

        this["wishlist_remove_article_id"] = product.id.toString()

        this["wishlist_remove_quantity"] = product.quantity.toString()

        // Resolves with the KmtxProvider receiver to "wishlist_remove".
        this["event_name"] = getEventName()

        this["category_id"] =
            product.categoryIds.ifOrDefault { it.isNotEmpty() }

        this["seller_id"] = product.sellerId ?: DEFAULT_SELLER_ID
    }

    companion object {
        private const val DEFAULT_SELLER_ID = "485"
    }
}
