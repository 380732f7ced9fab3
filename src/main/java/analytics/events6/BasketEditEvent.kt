/*
 * Reports a basket edit under the same name to both the Kmtx and Firebase kits, with each hook
 * writing that name under its own key; any other kit gets an empty name.
 */
package analytics.events6

import app.fenroza.KmtxProvider
import app.analytics18.FirebaseProvider
import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

class BasketEditEvent : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "basket_edit"
            is FirebaseProvider -> "basket_edit"
            else -> ""
        }
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        // Reuses getEventName, so this key and the Kmtx event_name always match the name branch.
        params.put("event_action", getEventName(kit))
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params.put("event_name", getEventName(kit))
    }
}
