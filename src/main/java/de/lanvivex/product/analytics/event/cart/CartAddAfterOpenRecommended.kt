/*
 * Cart addition after opening recommended products. For Google Analytics it replaces the base
 * parameters entirely, so searchRequestPresent is not updated and no product or impression entries
 * are added. Kits other than enhanced ecommerce, including Criteo and AppsFlyer, get the same
 * relation event name.
 */
package de.lanvivex.product.analytics.event.cart

import unnamed.CartAddAction
import unnamed.EnhancedEcommerceKit
import unnamed.GoogleAnalyticsKit
import unnamed.TrackerKit

class CartAddAfterOpenRecommended(cartAddAction: CartAddAction) : CartAddEvent(cartAddAction) {

    override fun addEventParams(kit: GoogleAnalyticsKit, params: MutableMap<String, Any>) {
        params["category"] = "Ecommerce"
        params["action"] = "Relation-product_Add_to_basket"
        // For title "Pad" and genericId 7, the label is "Pad - 7".
        params["label"] = product.title + " - " + product.genericId
    }

    override fun addCustomEventParams(kit: EnhancedEcommerceKit, params: MutableMap<String, Any>) {
        super.addCustomEventParams(kit, params)
        params["add_to_cart_block"] = "recommended_products"
    }

    override fun getEventName(kit: TrackerKit) = when (kit) {
        is EnhancedEcommerceKit -> "product_add"
        else -> "add_to_cart_in_relation"
    }
}
