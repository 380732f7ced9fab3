/*
 * Describes a country switch for analytics and gives different names and parameters depending on
 * the kit type passed in. Screen params carry the old and new codes, and event params carry a
 * category, action and label. Custom event params carry a name and the project id, and user params
 * carry either the currency or the upper-cased new country. A null new country is reported as DE
 * everywhere except the event label, where string templating prints it as null.
 */
package de.lanvivex.country.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CustomEventKit
import unnamed.CustomParams
import unnamed.EventKit
import unnamed.Kit
import unnamed.ScreenKit
import unnamed.UserKit
import unnamed.UserParams

class CountryChangeEvent(
    val oldCountryCode: String,
    val newCountryCode: String?,
    val projectId: Int,
    private val currency: String

) : BaseCustomEvent(), CustomParams, UserParams {

    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any>) {
        params["old_country"] = oldCountryCode
        params["new_country"] = newCountryCode ?: "DE"
    }

    override fun getCustomDimensions(kit: Kit): MutableMap<Any, Any> {
        // For event kits only, dimension 2 is set on top of the CustomParams defaults. For
        // example, newCountryCode "at" gives "AT", and null gives "DE".
        val dimensions = super<CustomParams>.getCustomDimensions(kit)
        if (kit is EventKit) {
            dimensions[2] = getUpperCaseCountry()
        }
        return dimensions
    }

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        params["category"] = "Country"
        params["action"] = "Change"
        params["label"] = "Old country: $oldCountryCode, new country: $newCountryCode"
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        params["event_name"] = "shop_change"
        params["project_id"] = projectId
    }

    private fun getUpperCaseCountry() = (newCountryCode ?: "DE").uppercase()

    override fun getEventName(kit: Kit): String {
        // The branches are checked in order, so a kit matching several types gets the first
        // matching name. A kit matching none gets an empty name.
        return when (kit) {
            is CustomEventKit -> "CUSTOM_KMTX_EVENT"
            is EventKit -> "country_change"
            is ScreenKit -> "country_change"
            else -> ""
        }
    }

    override fun getUserParams(kit: Kit): MutableMap<String, Any> {
        // The EventKit branch wins over UserKit, so a kit that is both gets only the currency
        // under "&cu".
        val params = super<UserParams>.getUserParams(kit)
        if (kit is EventKit) {
            params["&cu"] = currency
        } else if (kit is UserKit) {
            params["user_country"] = getUpperCaseCountry()
        }
        return params
    }

    companion object
}
