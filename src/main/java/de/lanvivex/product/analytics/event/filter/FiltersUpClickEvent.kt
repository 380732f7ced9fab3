/*
 * Records an UpFilters click as a Click/UpFilters pair for CategoryActionKit, and no other kit
 * gets parameters from this class.
 */
package de.lanvivex.product.analytics.event.filter

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CategoryActionKit

class FiltersUpClickEvent : BaseCustomEvent() {

    override fun addEventParams(kit: CategoryActionKit, params: MutableMap<String, Any>) {
        params["category"] = "Click"
        params["action"] = "UpFilters"
    }

    override fun getEventName(kit: AnalyticsKit): String {
        // The when has only an else branch, so every kit gets UpFilters Click.
        return when (kit) {
            else -> "UpFilters Click"
        }
    }
}
