/*
 * Cart removal event built from the same cart action type as additions. For Adjust, Criteo, Google
 * Analytics and enhanced ecommerce it sends the product's price, currency and identifiers. It
 * provides no custom dimensions and never touches the shared searchRequestPresent flag.
 */
package de.lanvivex.product.analytics.event.cart

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AdjustKit
import unnamed.CartAddAction
import unnamed.CriteoKit
import unnamed.EnhancedEcommerceKit
import unnamed.GoogleAnalyticsKit
import unnamed.ProductAction
import unnamed.TrackerKit

class CartRemoveEvent(cartAddAction: CartAddAction): BaseCustomEvent() {

    /**
     * The constructor argument is kept as action so the list count can be read below.
     */
    val action = cartAddAction
    val product = action.product

    override fun addScreenParams(kit: AdjustKit, params: MutableMap<String, Any>) {
        params["price"] = product.price
        params["currency"] = product.currency.currencyCode
        params["title"] = product.title
        // The item ID uses the product number, not its id.
        params["itemId"] = product.number
    }

    override fun addSocialParams(kit: CriteoKit, params: MutableMap<String, Any>) {
        params["items"] = listOf(product)
        params["currency"] = product.currency.currencyCode
        // The value is quantity times unit price, so 3 items at 20 give 60.
        params["value"] = product.quantity * product.price
    }

    override fun addEventParams(kit: GoogleAnalyticsKit, params: MutableMap<String, Any>) {
        params["category"] = "Ecommerce"
        params["action"] = "Remove from cart"
        // The label is the product number, unlike the cart-add label, which is built from the id
        // and stock state.
        params["label"] = product.number
        params["add product"] = product.getGaProduct()
        // A "remove" product action, where additions send "detail".
        params["product action"] = ProductAction("remove")
    }

    override fun addCustomEventParams(kit: EnhancedEcommerceKit, params: MutableMap<String, Any>) {
        params["PRODUCT_CURRENCY"] = product.currency
        params["product_id"] = product.id
        params["PRODUCT_LIST_COUNT"] = action.listCount
        params["PRODUCT_POS"] = product.position
        params["PRODUCT_PRICE"] = product.price
        params["PRODUCT_QTY"] = product.quantity
        // This uses the key category_id, not the add_to_cart_ prefix used for additions.
        params["category_id"] = product.categoryId
    }

    /**
     * Adjust, Google Analytics and any other kit fall through to the plain "Remove from cart"
     * name.
     */
    override fun getEventName(kit: TrackerKit) = when (kit) {
        is CriteoKit -> "remove_from_cart"
        is EnhancedEcommerceKit -> "product_remove"
        else -> "Remove from cart"
    }
}
