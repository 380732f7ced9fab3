/*
 * Reports a country change as "country_change". Screen kits get the old and new codes as params,
 * event kits get a text label, and only event kits get the new code as an upper-cased custom
 * dimension. A null new code is replaced by "DE" in the dimension and in the screen params.
 */
package de.lanvivex.profile.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CustomDimensionsProvider
import unnamed.EventTrackerKit
import unnamed.ScreenTrackerKit
import unnamed.TrackerKit

class RestoreCountryEvent(private val oldCountryCode: String, private val newCountryCode: String?) :
    BaseCustomEvent(),
    CustomDimensionsProvider {

    override fun getEventName(kit: TrackerKit): String {
        return "country_change"
    }

    /**
     * Starts from the map returned by the CustomDimensionsProvider default and adds to it, so kits
     * other than event kits get that map unchanged. Example: new code "at" is stored as "AT".
     */
    override fun getCustomDimensions(kit: TrackerKit): MutableMap<Any, Any> {
        return super<CustomDimensionsProvider>.getCustomDimensions(kit).apply {
            if (kit is EventTrackerKit) {
                val country = newCountryCode ?: "DE"
                // dimension 2 carries the new country code
                put(2, country.uppercase())
            }
        }
    }

    override fun addScreenParams(kit: ScreenTrackerKit, params: MutableMap<String, Any>) {
        // Unlike the dimension, both codes are sent in the case they were given.
        params["old_country"] = oldCountryCode
        params["new_country"] = newCountryCode ?: "DE"
    }

    override fun addEventParams(kit: EventTrackerKit, params: MutableMap<String, Any>) {
        params["category"] = "Country"
        params["action"] = "Change"
        params["label"] = "Old country: $oldCountryCode, new country: $newCountryCode"
    }

    companion object
}
