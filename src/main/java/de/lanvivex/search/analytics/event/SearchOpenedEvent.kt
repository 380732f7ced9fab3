/*
 * Builds a search analytics event whose name and parameters depend on the screen kit. A
 * CustomParamsKit gets the ids and blank search fields under the name search, and any other kit
 * gets only the base parameters under search_clicked.
 */
package de.lanvivex.search.analytics.event

import unnamed.AnalyticsEvent
import unnamed.CustomParamsKit
import unnamed.ScreenKit

class SearchOpenedEvent(val clientId: Long, val carId: Long): AnalyticsEvent {

    override fun getParams(kit: ScreenKit): MutableMap<String, Any> {
        val result = super.getParams(kit)
        when(kit){
            is CustomParamsKit -> {
                // The ids are sent as strings, nested together as one map under CUSTOM_PAR.
                val customParams = HashMap<String, Any>()
                customParams["car_id"] =  carId.toString()
                customParams["client_id"] = clientId.toString()

                result["CUSTOM_PAR"] = customParams

                result["SEARCH_QUERY"] = ""
                result["SEARCH_TYPE"] = ""
            }
        }
        return result
    }

    override fun shouldSend(k: ScreenKit): Boolean = super.shouldSend(k)

    override fun getEventName(kit: ScreenKit): String =
        when(kit){
            is CustomParamsKit -> "search"
            else -> "search_clicked"
        }

    override fun getIncludedKits(): List<ScreenKit>? = super.getIncludedKits()

    override fun getExcludedKits(): List<ScreenKit>? = super.getExcludedKits()
}
