/*
 * Reports the received filters as a batch named "LIST_CUSTOM_EVENTS", adding one nested custom
 * event per filter only for a CustomEventKit.
 */
package de.lanvivex.product.analytics.event.filter

import de.lanvivex.core.models.Filters
import unnamed.AnalyticsEvent
import unnamed.CustomEventKit
import unnamed.ScreenKit

class FilterReceivedEvent(val filters: ArrayList<Filters>) : AnalyticsEvent {
    override fun getParams(k: ScreenKit): MutableMap<String, Any> {
        return super.getParams(k).also { map ->
            if (k is CustomEventKit) {
                filters.forEachIndexed { i, filter ->
                    val customParams = mutableMapOf<String, Any>()
                    // filter_id joins the choice values with semicolons, so values a and b give
                    // "a;b" and no choices give an empty string.
                    customParams["CUSTOM_PAR"] = hashMapOf(
                        "event_name" to "filter_display",
                        "filter_alias" to filter.alias,
                        "filter_id" to filter.choices.joinToString(";") { choice -> choice.value },
                    )
                    customParams["event_name"] = "CUSTOM_KMTX_EVENT"

                    // Keys are list positions as strings, "0", "1" and so on, so an empty list
                    // adds nothing.
                    map["$i"] = customParams
                }
            }
        }
    }

    override fun getEventName(k: ScreenKit): String {
        return "LIST_CUSTOM_EVENTS"
    }
}
