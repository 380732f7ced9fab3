/*
 * Reports a VIN-add step to PlusKit only, putting category "Plus" and the vin-bearing name in as
 * the action. Other kits receive the inherited parameters unchanged.
 */
package de.lanvivex.checkout.analytics.event.expertu441heck

import unnamed.AnalyticsEvent
import unnamed.AnalyticsKit
import unnamed.PlusKit

class PlusBeldeLixAddVinEvent(private val vin: Int) : AnalyticsEvent {

    override fun name(kit: AnalyticsKit): String {
        // The vin value follows a second %, so vin 5 gives "BeldeLix%AddVIN%5".
        return "BeldeLix%AddVIN%$vin"
    }

    override fun parameters(kit: AnalyticsKit): MutableMap<String, Any> {
        return super.parameters(kit).also {
            if (kit is PlusKit) {
                it["category"] = "Plus"
                // The action reuses name(kit), so it always matches the event name.
                it["action"] = name(kit)
            }
        }
    }
}
