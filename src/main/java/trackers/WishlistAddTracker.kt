/*
 * Turns the wishlist addition of one product into provider-specific events. Firebase receives a
 * Long item_id label and a single-item list with currency and price. Facebook receives content id,
 * type, currency and a summable value. Kmtx receives article, price, discount and seller details
 * plus the event name. getEventName picks add_to_wishlist, wishlist_add or, for any other kit, the
 * Facebook name.
 */
package trackers

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.facebook.FacebookProvider
import app.fenroza.KmtxProvider
import de.lanvivex.tracker.action.ProductItemAction
import kit.KitLabelMapProvider
import lib.mapper.TrackingEventBase

internal class WishlistAddTracker(private val product: ProductItemAction) :
    TrackingEventBase(), KitLabelMapProvider {

    companion object {
        private val isFromBlockValid = object : Function1<String, Boolean> {
            override fun invoke(p1: String): Boolean {
                return p1.length > 0
            }
        }
    }

    /**
     * Starts from the base label map and adds item_id only for Firebase; other kits keep the base
     * labels unchanged.
     */
    override fun getLabelMap(kit: AnalyticsKit) = super.getLabelMap(kit).apply {
        when (kit) {
            is FirebaseProvider -> {
                this["item_id"] = product.id.toLong()
            }
        }
    }

    override fun addPurchaseParams(kit: FacebookProvider, params: MutableMap<String, Any?>) {
        params["fb_content_id"] = product.id
        params["fb_content_type"] = "productItem"
        params["fb_currency"] = product.currency.currencyCode
        params["_valueToSum"] = product.price
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any?>) {
        params["items"] = toSingleItemList(product)
        params["currency"] = product.currency.currencyCode
        params["value"] = product.price
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["wishlist_add_article_id"] = product.id
        params["wishlist_add_quantity"] = product.quantity
        params["wishlist_add_discount_percent"] = product.discount
        params["wishlist_add_product_discount"] = product.discountAmount
        params["wishlist_add_cost_price"] = product.price
        params["wishlist_add_gross_price"] = product.originPrice
        params["wishlist_add_gross_price_eur"] = product.originPriceEUR
        params["wishlist_add_pledge_sum"] = product.pledgeSum
        params["wishlist_add_block"] = product.fromBlock.ifOrDefault { isFromBlockValid(it) }
        // A null sellerId is replaced by the fixed "485".
        params["seller_id"] = product.sellerId ?: "485"
        params["event_name"] = getEventName(kit)
    }

    /**
     * Facebook has no branch of its own and falls to else.
     */
    override fun getEventName(kit: AnalyticsKit) = when (kit) {
        is FirebaseProvider -> "add_to_wishlist"
        is KmtxProvider -> "wishlist_add"
        else -> "fb_mobile_add_to_wishlist"
    }
}
