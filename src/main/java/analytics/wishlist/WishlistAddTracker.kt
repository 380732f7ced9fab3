/*
 * Builds the per-kit payload for a wishlist-add event from one ProductItemAction. Each method is
 * an extension on a kit type, so the kit the event is dispatched to picks the event name and the
 * parameter filler that runs. Firebase gets an item list, currency and value. Facebook gets
 * content id, type, currency and value. KMTX gets a flat set of wishlist_add_ fields. The label
 * map starts from the base class result and adds a numeric item id for Firebase only.
 */
package analytics.wishlist

import analytics.dispatch.AnalyticsKit
import de.lanvivex.tracker.action.ProductItemAction
import app.facebook.FacebookProvider
import app.analytics18.FirebaseProvider
import kit.KitLabelMapProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

internal class WishlistAddTracker(private val product: ProductItemAction) : TrackingEventBase(), KitLabelMapProvider {

    /**
     * The else branch covers Facebook and every other kit, so any kit not matched above also
     * receives the Facebook event name.
     */
    override fun AnalyticsKit.getEventName(): String {
        return when (this) {

            is KmtxProvider -> "wishlist_add"

            is FirebaseProvider -> "add_to_wishlist"

            else -> "fb_mobile_add_to_wishlist"
        }
    }

    override fun AnalyticsKit.getLabelMap(): MutableMap<String, Any?> {
        val labelMap = super.getLabelMap()

        when (this) {

            is FirebaseProvider -> labelMap["item_id"] = product.id.toLong()
        }

        return labelMap
    }

    override fun FirebaseProvider.addChatParams(params: MutableMap<String, Any?>) = with(params) {
        this["items"] = mapProductToItems(product)
        this["currency"] = product.currency.currencyCode
        this["value"] = product.price
    }

    override fun FacebookProvider.addPurchaseParams(params: MutableMap<String, Any?>) = with(params) {
        this["fb_content_id"] = product.id
        this["fb_content_type"] = "productItem"
        this["fb_currency"] = product.currency.currencyCode
        this["_valueToSum"] = product.price
    }

    override fun KmtxProvider.addScreenParams(params: MutableMap<String, Any?>) = with(params) {

        this["wishlist_add_article_id"] = product.id

        this["wishlist_add_quantity"] = product.quantity

        this["wishlist_add_discount_percent"] = product.discount

        this["wishlist_add_product_discount"] = product.discountAmount

        this["wishlist_add_cost_price"] = product.price

        this["wishlist_add_gross_price"] = product.originPrice

        this["wishlist_add_gross_price_eur"] = product.originPriceEUR

        this["wishlist_add_pledge_sum"] = product.pledgeSum

        this["wishlist_add_block"] =
            product.fromBlock.ifOrDefault { it.isNotEmpty() }

        this["seller_id"] = product.sellerId ?: DEFAULT_SELLER_ID

        // Called with the KmtxProvider receiver, so this resolves to "wishlist_add".
        this["event_name"] = getEventName()

    }

    companion object {
        private const val DEFAULT_SELLER_ID = "485"
    }
}
