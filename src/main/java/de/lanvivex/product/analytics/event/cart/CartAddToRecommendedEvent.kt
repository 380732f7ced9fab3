/*
 * Cart addition into recommended products. It first runs the base Google Analytics step, which
 * updates searchRequestPresent and fills the default keys. It then overwrites action and label and
 * rebuilds the product, action and impression entries. The enhanced-ecommerce block is set to
 * recommended products.
 */
package de.lanvivex.product.analytics.event.cart

import unnamed.CartAddAction
import unnamed.EnhancedEcommerceKit
import unnamed.GaImpression
import unnamed.GoogleAnalyticsKit
import unnamed.ProductAction
import unnamed.TrackerKit

class CartAddToRecommendedEvent(cartAddAction: CartAddAction): CartAddEvent(cartAddAction) {

    override fun addEventParams(kit: GoogleAnalyticsKit, params: MutableMap<String, Any>) {
        super.addEventParams(kit, params)

        val gaProduct = product.getGaProduct()
        params["category"] = "Ecommerce"
        params["action"] = "Relation-product_Add_to_basket"
        // The label is title and generic ID joined by " - ", so "Pad" and 7 give "Pad - 7".
        params["label"] = product.title + " - " + product.genericId
        params["add product"] = gaProduct
        params["product action"] = ProductAction("detail")
        params["impression"] = GaImpression(gaProduct, "product")
    }

    override fun addCustomEventParams(kit: EnhancedEcommerceKit, params: MutableMap<String, Any>) {
        super.addCustomEventParams(kit, params)
        params["add_to_cart_block"] = "recommended_products"
    }

    /**
     * Every kit except enhanced ecommerce, Criteo and AppsFlyer included, gets the relation name.
     */
    override fun getEventName(kit: TrackerKit) = when (kit) {
        is EnhancedEcommerceKit -> "product_add"
        else -> "Relation-product_Add_to_basket"
    }
}
