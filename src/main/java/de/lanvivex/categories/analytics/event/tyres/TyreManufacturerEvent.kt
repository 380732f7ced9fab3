/*
 * Records which tyre manufacturer was picked, sending it as a screen param and as the event label
 * beside a fixed category and action.
 */
package de.lanvivex.categories.analytics.event.tyres

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.Kit
import unnamed.ScreenKit

class TyreManufacturerEvent: BaseCustomEvent() {
    /**
     * Set before any params hook runs; reading it unset throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var manufacturer: String

    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any>) {
        params["manufacturer"] = manufacturer
    }

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        params["category"] = "Tyres"
        params["action"] = "Manufacturer"
        params["label"] = manufacturer
    }

    override fun eventName(kit: Kit): String {
        return "TyresManufacturer"
    }
}
