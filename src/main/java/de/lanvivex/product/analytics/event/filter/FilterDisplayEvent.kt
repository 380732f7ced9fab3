/*
 * Reports which filters were shown, as a filter_display custom event under the generic name
 * CUSTOM_KMTX_EVENT.
 */
package de.lanvivex.product.analytics.event.filter

import de.lanvivex.core.models.Filters
import de.lanvivex.core.models.TypeChoise
import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CustomEventKit

class FilterDisplayEvent(val filters: List<Filters>) : BaseCustomEvent() {

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        params["event_name"] = "filter_display"
        params["filter_alias"] = filters.joinToString(";") { it.alias }
        // The choices of all filters are flattened into one list. Filters A (choices 1 and 2) and
        // B (choice 3) give filter_alias "A;B" but filter_id "1;2;3", so the two lists do not line
        // up by position.
        val choices = ArrayList<TypeChoise>()
        filters.forEach {
            choices.addAll(it.choices)
        }
        params["filter_id"] = choices.joinToString(";") { it.value }
    }

    override fun getEventName(kit: AnalyticsKit): String {
        return "CUSTOM_KMTX_EVENT"
    }
}
