/*
 * Describes the tyre selector choose event for analytics. Only the KmtxProvider kit gets a named
 * event, and its screen parameters copy the selector type, car id, choice type and choice value
 * from the action.
 */
package tyres.selector.analytics

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import kit.KitFlagMapProvider
import lib.mapper.TrackingEventBase
import tyres.selector.action.TyresChooseAction

class TyresChooseTracker(val action: TyresChooseAction) : TrackingEventBase(),
    KitFlagMapProvider {
    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "tyres_selector_choose"
            else -> ""
        }
    }

    override fun addScreenParams(
        kit: KmtxProvider,
        params: MutableMap<String, Any>
    ) {
        params["event_name"] = getEventName(kit)
        params["selector_type"] = action.selectorType()
        params["car_id"] = action.carId()
        params["choose_type"] = action.chooseType()
        params["choose_value"] = action.chooseValue()
    }

    override fun getFlagMap(kit: AnalyticsKit): Map<String, String> {
        // Picks KitFlagMapProvider's implementation by name, as Kotlin requires when supertypes
        // offer more than one.
        return super<KitFlagMapProvider>.getFlagMap(kit)
    }
}
