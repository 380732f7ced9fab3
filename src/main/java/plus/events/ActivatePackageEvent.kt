/*
 * Analytics event for activating a plus package. The Kmtx kit gets its own event name, and every
 * other kit gets Change%View.
 */
package plus.events

import analytics.dispatch.AnalyticsKit
import analytics.events5.IntRange2
import app.fenroza.KmtxProvider

class ActivatePackageEvent(
    start: Int,
    end: Int
) : IntRange2(start, end) {

    override fun eventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "activate_package_click"
            else -> "Change%View"
        }
    }

    override fun addScreenParams(
        kit: KmtxProvider,
        params: MutableMap<String, Any>
    ) {
        super.addScreenParams(kit, params)
        // Kmtx params carry the event name and start as the package name. The end value is not
        // sent.
        params["event_name"] = eventName(kit)
        params["plus_package_name"] = start.toString()
    }
}
