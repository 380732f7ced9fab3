/*
 * Attaches a car id to tracking data. Kmtx gets it in the flag map and Firebase in the regular
 * map; any other kit gets neither.
 */
package app.analytics.car3

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import kit.KitFlagMapProvider
import kit.KitMapProvider

class CarIdTracking(
    private val carId: Long
) : KitFlagMapProvider, KitMapProvider {
    override fun getFlagMap(kit: AnalyticsKit): MutableMap<String, Any> {
        val map = HashMap<String, Any>()
        if (kit is KmtxProvider) {
            map["car_id"] = carId
        }
        return map
    }

    override fun getMap(kit: AnalyticsKit): MutableMap<String, Any?> {
        return super.getMap(kit).toMutableMap().apply {
            // toMutableMap copies the inherited map, so car_id is added without changing the base
            // result.
            if (kit is FirebaseProvider) this["car_id"] = carId
        }
    }
}
