/*
 * Builds analytics payloads for screens that show no results, choosing an event name and
 * parameters by the type of kit asked for. The subclasses call eventParams here first and then add
 * keys to the returned map, so they can overwrite any key set here.
 */
package de.lanvivex.base.analytics.event.empty

import unnamed.ScreenKit
import unnamed.AnalyticsEvent
import unnamed.LabelEventKit
import unnamed.CustomEventKit

open class BaseEmptyEvent(val parts: List<String>) : AnalyticsEvent {
    override fun supportsKit(k: ScreenKit): Boolean {
        return super.supportsKit(k)
    }

    override fun includedKits(): List<ScreenKit> {
        return super.includedKits()
    }

    override fun excludedKits(): List<ScreenKit> {
        return super.excludedKits()
    }

    override fun eventName(k: ScreenKit): String? {
        return when (k) {
            is CustomEventKit -> "CUSTOM_KMTX_EVENT"
            else -> "404-error"
        }
    }

    override fun eventParams(k: ScreenKit): MutableMap<String, Any> {
        val params = super.eventParams(k)

        // Label kits get only the category at this level. Custom kits get a nested map under
        // CUSTOM_PAR, and every other kit gets the joined parts under value.
        when (k) {
            is LabelEventKit -> params["category"] = "404-error"

            is CustomEventKit -> {
                val firebase = HashMap<String, Any>()
                firebase["error_type"] = joinParts()
                firebase["event_name"] = "error"
                params["CUSTOM_PAR"] = firebase
            }

            else -> params["value"] = joinParts()
        }

        return params
    }

    /**
     * Joins the parts with "%", so ["tyres", "summer"] gives "tyres%summer" and an empty list
     * gives an empty string.
     */
    fun joinParts() = parts.joinToString("%")
}
