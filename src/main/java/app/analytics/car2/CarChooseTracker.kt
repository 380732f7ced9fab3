/*
 * Builds the car-choose analytics event for the Kmtx and Firebase kits, both named "car_choose",
 * with the chosen car id and the tyres selector context. Both param methods take their event_name
 * from getEventName, so the name stays the same in each.
 */
package app.analytics.car2

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.car2.CarChooseAction
import app.fenroza.KmtxProvider
import kit.KitFlagMapProvider
import lib.mapper.TrackingEventBase

class CarChooseTracker(val action: CarChooseAction) : TrackingEventBase(), KitFlagMapProvider {
    override fun getEventName(kit: AnalyticsKit): String {
        // Any other kit gets an empty name.
        when (kit) {
            is KmtxProvider -> return "car_choose"
            is FirebaseProvider -> return "car_choose"
            else -> return ""
        }
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        with(params) {
            put("event_name", getEventName(kit))
            put("event_object", "tyres_selector")
            put("car_id", action.carId)
        }
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        with(params) {
            put("event_name", getEventName(kit))
            put("category", "tyres_selector")
            // Fixed screen label sent to the Kmtx kit together with the category.
            put("app_view_controller", "Choose Car Garage")
            put("car_id", action.carId)
        }
    }
}
