/*
 * Reports a click on a product's oen string. Every kit gets the name "oen_click", and Google
 * receives the string as its label.
 */
package de.lanvivex.product.analytics.event.oen

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.GoogleKit
import unnamed.Kit

class OenClickEvent(private val oen: String) : BaseCustomEvent() {
    override fun eventName(kit: Kit) = "oen_click"

    override fun addEventParams(kit: GoogleKit, params: MutableMap<String, Any>) {
        params["category"] = "Click"
        params["action"] = "Product - OEN"
        // The label is the constructor's string, passed through unchanged.
        params["label"] = oen
    }
}
