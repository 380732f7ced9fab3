/*
 * Builds the analytics payload for removing a product from the wishlist, with one override per kit
 * that fills the given params map from the same Product. Adjust and AppsFlyer get identical price,
 * currency, title and itemId fields, while Facebook, Firebase, Google Analytics and the custom kit
 * each get their own key set. getEventName picks the name per kit type, so the params a kit
 * receives and the name it is sent under are chosen separately.
 */
package de.lanvivex.product.analytics.event.wishlist

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AdjustKit
import unnamed.AnalyticsKit
import unnamed.AppsFlyerKit
import unnamed.CustomKmtxKit
import unnamed.FacebookKit
import unnamed.FirebaseKit
import unnamed.GoogleAnalyticsKit
import unnamed.Product

class WishListRemoveEvent(val product: Product) : BaseCustomEvent() {

    override fun addDefaultParams(kit: AdjustKit, params: MutableMap<String, Any>) {
        with(params) {
            put("price", product.price)
            put("currency", product.currency.currencyCode)
            put("title", product.name)
            put("itemId", product.number)
        }
    }

    override fun addScreenParams(kit: AppsFlyerKit, params: MutableMap<String, Any>) {
        with(params) {
            put("price", product.price)
            put("currency", product.currency.currencyCode)
            put("title", product.name)
            put("itemId", product.number)
        }
    }

    override fun addTimingParams(kit: FacebookKit, params: MutableMap<String, Any>) {
        with(params) {
            put("fb_content_id", product.id)
            put("fb_content_type", "productItem")
            put("fb_currency", product.currency.currencyCode)
            put("_valueToSum", product.price)
        }
    }

    override fun addSocialParams(kit: FirebaseKit, params: MutableMap<String, Any>) {
        with(params) {
            put("item_brand", product.brand)
            put("item_name", product.title)
            put("price", product.price)
            // Firebase gets the id as a String, while the Facebook override passes product.id
            // unconverted.
            put("item_id", product.id.toString())
            put("currency", product.currency.currencyCode)
            // Quantity is widened to Long here, whereas the custom kit below receives it as a
            // String.
            put("quantity", product.quantity.toLong())
        }
    }

    override fun addEventParams(kit: GoogleAnalyticsKit, params: MutableMap<String, Any>) {
        with(params) {
            put("category", "Ecommerce")
            put("action", "Remove from wishlist")
            put("label", product.number)
        }
    }

    override fun addCustomEventParams(kit: CustomKmtxKit, params: MutableMap<String, Any>) {
        with(params) {
            put("wishlist_remove_article_id", product.id.toString())
            put("wishlist_remove_quantity", product.quantity.toString())
            put("event_name", "wishlist_remove")
            put("category_id", product.categoryId)
        }
    }

    /**
     * The checks run in order, and any kit that is neither FacebookKit nor CustomKmtxKit gets
     * "remove_from_wishlist".
     */
    override fun getEventName(kit: AnalyticsKit) = when (kit) {
        is FacebookKit -> "fb_mobile_add_to_wishlist"
        is CustomKmtxKit -> "CUSTOM_KMTX_EVENT"
        else -> "remove_from_wishlist"
    }
}
