/*
 * Describes the car-add click event. Every kit is given the name "CUSTOM_KMTX_EVENT", but only
 * CustomKmtxKit gets extra params: a nested map under "CUSTOM_PAR" whose values are all strings,
 * so carId 7 and userId 42 become "7" and "42". Other kits get AnalyticsEvent's default params
 * unchanged.
 */
package de.lanvivex.cars.analytics.event

import unnamed.AnalyticsEvent
import unnamed.CustomKmtxKit
import unnamed.ScreenKit

class CarAddClicked(private val userId: Long,
                    private val carId: Int) : AnalyticsEvent {

    override fun includedKits(): List<ScreenKit> = super.includedKits()

    override fun excludedKits(): List<ScreenKit> = super.excludedKits()

    override fun accepts(kit: ScreenKit): Boolean = super.accepts(kit)

    override fun eventName(kit: ScreenKit): String = "CUSTOM_KMTX_EVENT"

    override fun params(kit: ScreenKit): MutableMap<String, Any> {
        val params = super.params(kit)
        when (kit) {
            is CustomKmtxKit -> {
                val castom = HashMap<String, String>().apply {
                    this["event_name"] = "car_add"
                    this["car_id"] = carId.toString()
                    this["client_id"] = userId.toString()
                }
                params["CUSTOM_PAR"] = castom
            }
        }
        return params
    }
}
