/*
 * Reports a product added to the wishlist, with every hook reading the one product action passed
 * in. Firebase and Kmtx get their own names, and any other kit gets "fb_mobile_add_to_wishlist".
 * Firebase also gets a numeric item_id on top of whatever the base label map holds.
 */
package analytics.events6

import app.analytics18.FirebaseProvider
import app.facebook.FacebookProvider
import app.fenroza.KmtxProvider
import analytics.dispatch.AnalyticsKit
import de.lanvivex.tracker.action.ProductItemAction
import kit.KitLabelMapProvider
import lib.mapper.TrackingEventBase

class WishlistAddEvent(
    private val product: ProductItemAction
) : TrackingEventBase(), KitLabelMapProvider {

    /**
     * Starts from the base label map and adds item_id as a Long only for a Firebase kit; other
     * kits get the base map unchanged.
     */
    override fun getLabelMap(kit: AnalyticsKit): MutableMap<String, Any> {
        return super.getLabelMap(kit).also { labelMap ->
            (kit as? FirebaseProvider)?.let {
                labelMap["item_id"] = product.id.toLong()
            }
        }
    }

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is FirebaseProvider -> "add_to_wishlist"
            is KmtxProvider -> "wishlist_add"
            else -> "fb_mobile_add_to_wishlist"
        }
    }

    override fun addPurchaseParams(kit: FacebookProvider, params: MutableMap<String, Any>) {
        params.put("fb_content_id", product.id)
        params.put("fb_content_type", "productItem")
        params.put("fb_currency", product.currency.currencyCode)
        params.put("_valueToSum", product.price)
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params.put("items", toSingleItemList(product))
        params.put("currency", product.currency.currencyCode)
        // value is the unit price alone, with no quantity factor, unlike the line total in
        // CartAddEvent.
        params.put("value", product.price)
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params.put("wishlist_add_article_id", product.id)
        params.put("wishlist_add_quantity", product.quantity)
        params.put("wishlist_add_discount_percent", product.discount)
        params.put("wishlist_add_product_discount", product.discountAmount)
        params.put("wishlist_add_cost_price", product.price)
        params.put("wishlist_add_gross_price", product.originPrice)
        params.put("wishlist_add_gross_price_eur", product.originPriceEUR)
        params.put("wishlist_add_pledge_sum", product.pledgeSum)
        params.put(
            "wishlist_add_block",
            product.fromBlock.ifOrDefault { it.isNotEmpty() }
        )
        // A null sellerId is reported as the fixed string "485" rather than left out, unlike
        // CartAddEvent, which omits seller_id.
        params.put("seller_id", product.sellerId ?: "485")
        params.put("event_name", getEventName(kit))
    }
}
