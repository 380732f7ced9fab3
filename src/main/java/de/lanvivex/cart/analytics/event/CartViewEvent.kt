/*
 * Reports a cart view under the name "view_cart" for every kit. For EcommerceKit it adds the
 * cart's products, its currency code and its total value.
 */
package de.lanvivex.cart.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.AnalyticsKit
import unnamed.AnalyticsProduct
import unnamed.EcommerceKit

class CartViewEvent(val products: ArrayList<AnalyticsProduct>, val totalValue: Double, val currencyCode: String) : BaseCustomEvent() {

    override fun getEventName(kit: AnalyticsKit): String = if (kit is EcommerceKit) {
        "view_cart"
    } else {
        "view_cart"
    }

    override fun addSocialParams(kit: EcommerceKit, params: MutableMap<String, Any>) {
        // The products list itself is put into params rather than a copy, so later changes to the
        // list would show through.
        params["items"] = this.products
        params["currency"] = this.currencyCode
        params["value"] = this.totalValue
    }
}
