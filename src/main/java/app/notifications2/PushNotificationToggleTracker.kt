/*
 * Tracks switching push notifications on or off. For KmtxProvider, addScreenParams writes an event
 * name and an activated or deactivated toggle. getFlagMap adds an enabled or disabled notification
 * flag for FirebaseProvider.
 */
package app.notifications2

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import kit.KitFlagMapProvider
import lib.mapper.TrackingEventBase

class PushNotificationToggleTracker(private val enabled: Boolean) : TrackingEventBase(),
    KitFlagMapProvider {
    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["toggle"] = if (enabled) "activated" else "deactivated"
    }

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> {
                "push_notifications_switch"
            }

            else -> {
                ""
            }
        }
    }

    override fun getFlagMap(kit: AnalyticsKit): MutableMap<String, Any> {
        // Starts from the interface's default map, so other kits get it unchanged.
        val flagMap = super<KitFlagMapProvider>.getFlagMap(kit)
        if (kit is FirebaseProvider) {
            flagMap["notification"] = if (enabled) "enabled" else "disabled"
        }
        return flagMap
    }
}
