/*
 * Analytics event for confirming a package change. Kmtx gets its own name, and every other kit
 * gets Change%Confirm.
 */
package plus.events

import analytics.dispatch.AnalyticsKit
import analytics.events5.IntRange2
import app.fenroza.KmtxProvider

class ConfirmChangePackageEvent(
    start: Int,
    end: Int
) : IntRange2(start, end) {

    override fun eventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "lanvivex_plus_confirm_click"
            else -> "Change%Confirm"
        }
    }

    override fun addScreenParams(
        kit: KmtxProvider,
        params: MutableMap<String, Any>
    ) {
        super.addScreenParams(kit, params)
        params["event_name"] = eventName(kit)
        // Only start is reported as the package name. The end value is not sent.
        params["plus_package_name"] = start.toString()
    }
}
