/*
 * Cart addition from the alternative part popup. It keeps every base parameter and then overwrites
 * the block key for the enhanced-ecommerce kit.
 */
package de.lanvivex.product.analytics.event.cart

import unnamed.CartAddAction
import unnamed.EnhancedEcommerceKit

class BrakePadAddedToCartEvent(action: CartAddAction) : CartAddEvent(action) {
    override fun addCustomEventParams(kit: EnhancedEcommerceKit, params: MutableMap<String, Any>) {
        super.addCustomEventParams(kit, params)
        params["add_to_cart_block"] = "alternative_part_popup"
    }
}
