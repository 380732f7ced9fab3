/*
 * Sends one event named Selector cars whose car id goes into the flag map only for KmtxProvider
 * and into the plain map only for FirebaseProvider; other kits get the inherited maps.
 */
package app.analytics.car3

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import kit.KitFlagMapProvider
import kit.KitMapProvider
import lib.mapper.TrackingEventBase

class CarsSelectorEvent(
    private val carId: Long
): TrackingEventBase(), KitFlagMapProvider, KitMapProvider {
    override fun getEventName(kit: AnalyticsKit) = "Selector cars"

    override fun getFlagMap(kit: AnalyticsKit): MutableMap<String, Any> {
        val map = super.getFlagMap(kit)
        when (kit) {
            is KmtxProvider -> map["car_id"] = carId
        }
        return map
    }

    override fun getMap(kit: AnalyticsKit): MutableMap<String, Any?> {
        // toMutableMap copies the inherited map before car_id is added.
        val map = super<KitMapProvider>.getMap(kit).toMutableMap()
        when (kit) {
            is FirebaseProvider -> map["car_id"] = carId
        }
        return map
    }
}
