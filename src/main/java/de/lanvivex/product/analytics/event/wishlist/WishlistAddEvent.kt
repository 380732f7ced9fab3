/*
 * Builds the analytics payload for adding a product to the wishlist, with per-kit overrides that
 * fill the given params map from one Product. AppsFlyer, Facebook and Google Analytics get the
 * same fields as the wishlist-remove event, apart from the action text. Firebase gets the product
 * wrapped in an items list together with currency and value, and the custom kit gets pricing and
 * discount fields. There is no Adjust override here.
 */
package de.lanvivex.product.analytics.event.wishlist

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.AppsFlyerKit
import unnamed.CustomKmtxKit
import unnamed.FacebookKit
import unnamed.FirebaseKit
import unnamed.GoogleAnalyticsKit
import unnamed.Product

class WishlistAddEvent(val product: Product) : BaseCustomEvent() {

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
            // This is a one-element list holding the Product object itself, not a map of its
            // fields.
            put("items", arrayListOf(product))
            put("currency", product.currency.currencyCode)
            put("value", product.price)
        }
    }

    override fun addEventParams(kit: GoogleAnalyticsKit, params: MutableMap<String, Any>) {
        with(params) {
            put("category", "Ecommerce")
            put("action", "Add to wishlist")
            put("label", product.number)
        }
    }

    override fun addCustomEventParams(kit: CustomKmtxKit, params: MutableMap<String, Any>) {
        with(params) {
            put("wishlist_add_article_id", product.id.toString())
            put("wishlist_add_quantity", product.quantity.toString())
            put("wishlist_add_discount_percent", product.discountPercent)
            put("wishlist_add_product_discount", product.productDiscount)
            // Price is sent as a String here, while the gross prices and discounts go in as
            // whatever type Product holds them.
            put("wishlist_add_cost_price", product.price.toString())
            put("wishlist_add_gross_price", product.grossPrice)
            put("wishlist_add_gross_price_eur", product.grossPriceEur)
            put("wishlist_add_pledge_sum", product.pledgeSum)
            put("wishlist_add_block", product.block)
            put("event_name", "wishlist_add")
        }
    }

    /**
     * Any kit other than Firebase and the custom kit, including Google Analytics and AppsFlyer,
     * gets "fb_mobile_add_to_wishlist".
     */
    override fun getEventName(kit: AnalyticsKit) = when (kit) {
        is FirebaseKit -> "add_to_wishlist"
        is CustomKmtxKit -> "CUSTOM_KMTX_EVENT"
        else -> "fb_mobile_add_to_wishlist"
    }
}
