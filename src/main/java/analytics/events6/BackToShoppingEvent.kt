/*
 * Builds a fixed back-to-shopping event that only the Kmtx kit names; every other kit gets an
 * empty event name.
 */
package analytics.events6

import app.fenroza.KmtxProvider
import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

class BackToShoppingEvent : TrackingEventBase() {

    companion object {
        private const val EVENT_NAME = "back_to_shopping"
        private const val ACTION_CATALOGUE = "go_to_catalogue_btn"
    }

    /**
     * Both values are constants, so every instance reports the same catalogue-button action.
     */
    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params.put("event_name", EVENT_NAME)
        params.put("action", ACTION_CATALOGUE)
    }

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> EVENT_NAME
            else -> ""
        }
    }
}
