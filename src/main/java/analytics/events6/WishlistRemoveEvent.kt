/*
 * Reports a product removed from the wishlist. The name check tests Facebook first, then Kmtx, so
 * every other kit, Firebase included, gets "remove_from_wishlist". The Answers hook and the base
 * hook write the same four product keys, so their payloads match. The Firebase and Kmtx hooks
 * convert ids and quantities to other types.
 */
package analytics.events6

import app.analytics17.AnswersProvider
import app.analytics18.FirebaseProvider
import app.facebook.FacebookProvider
import app.fenroza.KmtxProvider
import analytics.dispatch.AnalyticsKit
import de.lanvivex.tracker.action.ProductItemAction
import lib.mapper.TrackingEventBase

class WishlistRemoveEvent(
    private val product: ProductItemAction
) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is FacebookProvider -> "fb_mobile_add_to_wishlist"
            is KmtxProvider -> "wishlist_remove"
            else -> "remove_from_wishlist"
        }
    }

    /**
     * itemId comes from product.number, not product.id, while the Firebase and Kmtx hooks use id.
     */
    override fun addCartParams(kit: AnswersProvider, params: MutableMap<String, Any>) {
        params.put("price", product.price)
        params.put("currency", product.currency.currencyCode)
        params.put("title", product.title)
        params.put("itemId", product.number)
    }

    override fun addPurchaseParams(kit: FacebookProvider, params: MutableMap<String, Any>) {
        params.put("fb_content_id", product.id)
        params.put("fb_content_type", "productItem")
        params.put("fb_currency", product.currency.currencyCode)
        params.put("_valueToSum", product.price)
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params.put("item_brand", product.brandName)
        params.put("item_name", product.title)
        params.put("price", product.price)
        params.put("item_id", product.id.toString())
        params.put("currency", product.currency.currencyCode)
        // item_id is sent as a string and quantity as a Long.
        params.put("quantity", product.quantity.toLong())
    }

    override fun addBaseParams(kit: AnalyticsKit, params: MutableMap<String, Any>) {
        params.put("price", product.price)
        params.put("currency", product.currency.currencyCode)
        params.put("title", product.title)
        params.put("itemId", product.number)
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        // For Kmtx, both the article id and the quantity are sent as strings.
        params.put("wishlist_remove_article_id", product.id.toString())
        params.put("wishlist_remove_quantity", product.quantity.toString())
        params.put("event_name", getEventName(kit))
        params.put(
            "category_id",
            product.categoryIds.ifOrDefault { it.isNotEmpty() }
        )
        // Uses the same "485" fallback as WishlistAddEvent when sellerId is null.
        params.put("seller_id", product.sellerId ?: "485")
    }
}
