/*
 * Tracks a package view, naming it per kit; for KmtxProvider kits it adds the event name and the
 * package id as a string.
 */
package analytics9

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class PackageViewEvent(
    private val packageId : Int
) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return if(kit is KmtxProvider){
            "activate_package_click"
        } else "Activate%View"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["plus_package_name"] = packageId.toString()
    }

}
