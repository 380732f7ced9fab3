/*
 * Shared cart-add event that turns one cart action's product into each kit's parameter map.
 * AppsFlyer, Facebook, Criteo and enhanced ecommerce each get their own key set, and Google
 * Analytics gets an ecommerce hit plus conditional custom dimensions. Subclasses override single
 * hooks and usually call super first, so their keys overwrite the ones set here. The Google
 * Analytics hook also records, in shared state, whether the last action carried a search request.
 */
package de.lanvivex.product.analytics.event.cart

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AppsFlyerKit
import unnamed.BooleanCodes
import unnamed.CartAddAction
import unnamed.CriteoKit
import unnamed.CustomDimensionsProvider
import unnamed.EnhancedEcommerceKit
import unnamed.FacebookKit
import unnamed.GaImpression
import unnamed.GoogleAnalyticsKit
import unnamed.ProductAction
import unnamed.TrackerKit

open class CartAddEvent(
        val action: CartAddAction
) : BaseCustomEvent(), CustomDimensionsProvider {

    companion object {
        /**
         * One flag for the whole process, shared by every instance and subclass. It is readable
         * anywhere but assigned only inside this class, at the Google Analytics step below. It
         * stays false until that step runs.
         */
        var searchRequestPresent = false
            private set
    }

    /**
     * Read once at construction, so every hook describes the same product object.
     */
    val product = action.product

    override fun addDefaultParams(kit: AppsFlyerKit, params: MutableMap<String, Any>) {
        params["af_price"] = product.price
        params["af_content_type"] = product.genericId
        params["af_content_id"] = product.id
        params["af_currency"] = product.currency.currencyCode
        params["af_quantity"] = product.quantity
    }

    override fun getCustomDimensions(kit: TrackerKit) = CustomDimensionsProvider.defaultDimensions(this, kit).also {
        when (kit) {
            is GoogleAnalyticsKit -> {
                // Dimensions 8 to 11 are written only for a positive subcategory ID, so zero or a
                // negative value leaves just the defaults.
                if (action.subcategoryId > 0L) {
                    it[8] = action.listName
                    it[9] = action.subcategoryId
                    it[10] = product.genericId
                    it[11] = product.id
                }
            }
        }
    }

    override fun addTimingParams(kit: FacebookKit, params: MutableMap<String, Any>) {
        params["fb_content_id"] = product.id
        params["fb_content_type"] = "product"
        params["fb_currency"] = product.currency.currencyCode
        params["_valueToSum"] = product.price
    }

    override fun addSocialParams(kit: CriteoKit, params: MutableMap<String, Any>) {
        params["items"] = listOf(product)
        params["currency"] = product.currency.currencyCode
        // The total value is quantity times unit price, for example 2 × 50 = 100.
        params["value"] = product.quantity * product.price
    }

    override fun addEventParams(kit: GoogleAnalyticsKit, params: MutableMap<String, Any>) {
        // Overwritten on each Google Analytics dispatch, so it reflects the most recent event. An
        // empty search string sets it to false.
        searchRequestPresent = action.searchRequest.isNotEmpty()

        val gaProduct = product.getGaProduct()
        val productAction = ProductAction("detail")

        params["category"] = "Ecommerce"
        params["action"] = "Add to cart"
        // For id 123 and an in-stock product the label is "123-In stock", and otherwise "123-Out
        // of stock".
        params["label"] = "${product.id}-${if (product.inStock) "In stock" else "Out of stock"}"
        params["add product"] = gaProduct
        params["product action"] = productAction
        params["impression"] = GaImpression(gaProduct, "product")

    }

    override fun addCustomEventParams(kit: EnhancedEcommerceKit, params: MutableMap<String, Any>) {
        params["PRODUCT_CURRENCY"] = product.currency
        params["product_id"] = product.id
        params["PRODUCT_LIST_COUNT"] = action.listCount
        params["PRODUCT_POS"] = product.position
        params["PRODUCT_PRICE"] = product.price
        params["PRODUCT_QTY"] = product.quantity
        // Both booleans are converted with BooleanCodes and sent as strings.
        params["add_to_cart_is_heavy_cargo"] = BooleanCodes.toCode(product.heavyCargo).toString()
        params["add_to_cart_is_pledge_product"] = BooleanCodes.toCode(product.pledgeProduct).toString()
        params["add_to_cart_category_id"] = product.categoryId
        // Sent as a string, unlike the numeric list count and position above.
        params["add_to_cart_subcategory_id"] = action.subcategoryId.toString()
        params["add_to_cart_generic_id"] = product.genericId
        params["add_to_cart_search_request"] = action.searchRequest
        params["add_to_cart_product_discount"] = product.productDiscount
        params["add_to_cart_discount_percent"] = product.discountPercent
        params["add_to_cart_number"] = product.number
        params["add_to_cart_gross_price"] = product.grossPrice
        params["add_to_cart_gross_price_eur"] = product.grossPriceEur
        params["add_to_cart_pledge_sum"] = product.pledgeSum
        params["add_to_cart_block"] = action.block
        params["add_to_cart_position"] = product.position.toString()

        val filters = action.filters
        // Types and positions are joined with semicolons, so types A and B give "A;B". A null
        // filter list gives an empty string.
        params["add_to_cart_filter_type"] = filters?.map { it.type }?.joinToString(separator = ";") ?: ""
        params["add_to_cart_filter_position"] = filters?.map { it.position }?.joinToString(separator = ";") ?: ""
        // Filters with empty names are dropped here but not from the two lists above, so this list
        // can have fewer entries than the type and position lists.
        params["add_to_cart_filter_name"] = filters?.filter { it.name.isNotEmpty() }?.joinToString(separator = ";") { it.name }
                ?: ""
    }

    /**
     * Any kit not listed, Google Analytics and Facebook included, falls through to the
     * Facebook-style name.
     */
    override fun getEventName(kit: TrackerKit) = when (kit) {
        is CriteoKit -> "add_to_cart"
        is EnhancedEcommerceKit -> "product_add"
        is AppsFlyerKit -> "af_add_to_cart"
        else -> "fb_mobile_add_to_cart"
    }
}
