/*
 * Wraps a popup action as a tracking event whose name depends on the kit: Kmtx kits get the
 * action's own name, and all other kits get one shared popup name.
 */
package profile.welcomeback

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class WelcomeBackBonusDialogEvent(private val action: WelcomeBackBonusDialogAction) :
    TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        if (kit is KmtxProvider) {
            // The cast holds because every WelcomeBackBonusDialogAction subtype implements
            // WithParamsForKmtx.
            return (action as WelcomeBackBonusDialogAction.WithParamsForKmtx).getEventName()
        }
        return "welcome-back-bonus_popup"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        // Copies the Kmtx event name into params under "event_name".
        params.put("event_name", getEventName(kit))
    }
}
