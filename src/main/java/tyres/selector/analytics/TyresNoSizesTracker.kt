/*
 * Reports that no tyre sizes were found, shaping the event for each kit. Firebase gets the shared
 * "tyres_selector" name, with event_action "no_sizes" to tell it apart. KmtxProvider gets its own
 * event name and sends the event object as selector_type. Both carry the car id.
 */
package tyres.selector.analytics

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import app.analytics18.FirebaseProvider
import kit.KitFlagMapProvider
import lib.mapper.TrackingEventBase
import tyres.selector.action.TyresEventAction

class TyresNoSizesTracker(val action: TyresEventAction) : TrackingEventBase(), KitFlagMapProvider {
    /**
     * Kits other than these two get an empty name.
     */
    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "tyres_selector_no_sizes"
            is FirebaseProvider -> "tyres_selector"
            else -> ""
        }
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["event_object"] = action.eventObject()
        params["event_action"] = "no_sizes"
        params["car_id"] = action.carId()
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["selector_type"] = action.eventObject()
        params["car_id"] = action.carId()
    }

    /**
     * Defers to KitFlagMapProvider's default flag map.
     */
    override fun getFlagMap(kit: AnalyticsKit): Map<String, String> =
        super<KitFlagMapProvider>.getFlagMap(kit)
}
