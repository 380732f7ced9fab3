/*
 * Reports a switch in the tyre selector, shaped for each kit. Firebase gets the shared
 * "tyres_selector" name with event_action "switch" and no car id. KmtxProvider gets its own name,
 * with the event object as selector_type plus the car id.
 */
package tyres.selector.analytics

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import app.analytics18.FirebaseProvider
import kit.KitFlagMapProvider
import lib.mapper.TrackingEventBase
import tyres.selector.action.TyresEventAction

class TyresSwitchTracker(val action: TyresEventAction) : TrackingEventBase(), KitFlagMapProvider {
    /**
     * Any other kit receives an empty event name.
     */
    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "tyres_selector_switch"
            is FirebaseProvider -> "tyres_selector"
            else -> ""
        }
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["event_object"] = action.eventObject()
        params["event_action"] = "switch"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["selector_type"] = action.eventObject()
        params["car_id"] = action.carId()
    }

    /**
     * Takes KitFlagMapProvider's default flag map.
     */
    override fun getFlagMap(kit: AnalyticsKit): Map<String, String> =
        super<KitFlagMapProvider>.getFlagMap(kit)
}
