/*
 * Describes adding one ProductItemAction to the wishlist for several kits. The name is chosen by
 * kit type, and each kit gets its own fields: FirebaseProvider an item list, currency, value and
 * an item_id label; KmtxProvider the wishlist_add fields and a seller id; FacebookProvider content
 * and value fields.
 */
package app.analytics.product

import com.facebook.appevents.AppEventsConstants
import de.lanvivex.tracker.action.ProductItemAction
import analytics.dispatch.AnalyticsKit
import app.facebook.FacebookProvider
import app.analytics18.FirebaseProvider
import kit.KitLabelMapProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

internal class AddToWishlistEvent(private val product: ProductItemAction) : TrackingEventBase(),
    KitLabelMapProvider {

    /**
     * Any kit that is neither Firebase nor Kmtx, Facebook included, gets the fb_mobile name.
     */
    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is FirebaseProvider -> "add_to_wishlist"
        is KmtxProvider -> "wishlist_add"
        else -> "fb_mobile_add_to_wishlist"
    }

    override fun getLabelMap(kit: AnalyticsKit): MutableMap<String, Any> {
        // The qualified super call uses the KitLabelMapProvider implementation of getLabelMap as the
        // starting map.
        val map = super<KitLabelMapProvider>.getLabelMap(kit)
        if (kit is FirebaseProvider) {
            // Only the Firebase label map gains the product id, as a Long; other kits keep the
            // base labels unchanged.
            map["item_id"] = product.id.toLong()
        }
        return map
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any?>) {
        // Firebase expects a list of items, so the single product is wrapped in a one-element
        // list.
        params["items"] = toSingleItemList(product)
        params["currency"] = product.currency.currencyCode
        params["value"] = product.price
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        // Product values go in with their own types; nothing here converts them to strings.
        params["wishlist_add_article_id"] = product.id
        params["wishlist_add_quantity"] = product.quantity
        params["wishlist_add_discount_percent"] = product.discount
        params["wishlist_add_product_discount"] = product.discountAmount
        params["wishlist_add_cost_price"] = product.price
        params["wishlist_add_gross_price"] = product.originPrice
        params["wishlist_add_gross_price_eur"] = product.originPriceEUR
        params["wishlist_add_pledge_sum"] = product.pledgeSum
        // The block is passed through ifOrDefault with a non-empty check.
        params["wishlist_add_block"] = product.fromBlock.ifOrDefault { it.isNotEmpty() }
        // Fallback seller id when the product has none
        params["seller_id"] = product.sellerId ?: "485"
        params["event_name"] = getEventName(kit)
    }

    override fun addPurchaseParams(kit: FacebookProvider, params: MutableMap<String, Any?>) {
        params[AppEventsConstants.EVENT_PARAM_CONTENT_ID] = product.id
        params[AppEventsConstants.EVENT_PARAM_CONTENT_TYPE] = "productItem"
        params[AppEventsConstants.EVENT_PARAM_CURRENCY] = product.currency.currencyCode
        // The summed value is the unit price only; quantity is not multiplied in.
        params[AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM] = product.price
    }

    companion object
}
