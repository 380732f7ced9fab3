/*
 * Describes the initial setting of a country for analytics. Screen and event params carry the code
 * as given, while dimension 2 and user_country use it upper-cased. Event kits also receive the
 * currency under "&cu".
 */
package de.lanvivex.country.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CustomParams
import unnamed.DefaultKit
import unnamed.EventKit
import unnamed.Kit
import unnamed.ScreenKit
import unnamed.UserKit
import unnamed.UserParams

class CountrySetEvent(
    val countryCode: String,
    private val currency: String
) : BaseCustomEvent(), CustomParams, UserParams {

    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any>) {
        params["country"] = countryCode
    }

    /**
     * For example, countryCode "de" becomes "DE" in dimension 2 for event kits. Other kits get the
     * CustomParams map unchanged.
     */
    override fun getCustomDimensions(kit: Kit): MutableMap<Any, Any> {
        val dimensions = super<CustomParams>.getCustomDimensions(kit)
        if (kit is EventKit) {
            dimensions[2] = countryCode.uppercase()
        }

        return dimensions
    }

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        params["category"] = "Country"
        params["action"] = "Set"
        params["label"] = countryCode
    }

    override fun getEventName(kit: Kit): String {
        // A DefaultKit gets the name af_ad_click. Any kit that is not a DefaultKit, including
        // event and screen kits, gets country_set.
        return when (kit) {
            is DefaultKit -> "af_ad_click"
            else -> "country_set"
        }
    }

    override fun getUserParams(kit: Kit): MutableMap<String, Any> {
        // EventKit is checked first, so a kit that is also a UserKit gets the currency but not
        // user_country.
        val params = super<UserParams>.getUserParams(kit)
        if (kit is EventKit) {
            params["&cu"] = currency
        } else if (kit is UserKit) {
            params["user_country"] = countryCode.uppercase()
        }
        return params
    }
}
