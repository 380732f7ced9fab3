/*
 * Describes a bonus tracking event whose name is picked per analytics kit, with FirebaseProvider
 * and KmtxProvider each getting their own parameter keys.
 */
package app.analytics.listing

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

internal class BonusEvent : TrackingEventBase() {

    /**
     * Both known kits map to "bonus"; any other kit gets an empty name.
     */
    override fun getEventName(kit: AnalyticsKit): String =
        when (kit) {
            is KmtxProvider -> "bonus"
            is FirebaseProvider -> "bonus"
            else -> ""
        }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any?>) {
        params["event_action"] = "my_bonus"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = getEventName(kit)
        params["action"] = "my_bonus"
    }
}
