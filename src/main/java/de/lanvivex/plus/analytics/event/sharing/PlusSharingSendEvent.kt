/*
 * Builds a sharing send event for label-style kits, with the send index and channel joined into
 * one label.
 */
package de.lanvivex.plus.analytics.event.sharing

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.LabelEventKit

class PlusSharingSendEvent() : BaseCustomEvent() {

    var sendIndex: Int = 0
    var channel: String? = null

    override fun addEventParams(kit: LabelEventKit, params: MutableMap<String, Any>) {
        params["category"] = "Click"
        params["action"] = "Sharing"
        // A null channel is written out as the text null, as in Send%2%null.
        params["label"] = "Send%${sendIndex}%${channel}"
    }

    override fun getEventName(kit: AnalyticsKit): String? {
        return "Plus Sharing Send"
    }
}
