/*
 * Reports a click on the cart shortcut as "cart_shortcut_click". For category kits it adds the
 * category "Click", a fixed action and the product's label.
 */
package de.lanvivex.cart.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.AnalyticsKit
import unnamed.AnalyticsProduct
import unnamed.EventCategoryKit

class CartShortcutClickEvent : BaseCustomEvent() {

    /**
     * Must be assigned before addEventParams runs, or reading product.label() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var product: AnalyticsProduct

    override fun getEventName(kit: AnalyticsKit): String {
        return "cart_shortcut_click"
    }

    override fun addEventParams(kit: EventCategoryKit, params: MutableMap<String, Any>) {
        params.put("category", "Click")
        params.put("action", "Cart shortcut click")
        params.put("label", product.label())
    }
}
