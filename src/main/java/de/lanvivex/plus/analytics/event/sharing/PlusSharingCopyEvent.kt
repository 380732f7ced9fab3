/*
 * Builds a sharing copy event for label-style kits as category, action and label params, with the
 * label carrying the send index.
 */
package de.lanvivex.plus.analytics.event.sharing

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.LabelEventKit

class PlusSharingCopyEvent() : BaseCustomEvent() {

    /**
     * Set this before sending, because if it is left at 0 the label reads Copy%0.
     */
    var sendIndex: Int = 0

    override fun addEventParams(kit: LabelEventKit, params: MutableMap<String, Any>) {
        params["category"] = "Click"
        params["action"] = "Sharing"
        params["label"] = "Copy%${sendIndex}"
    }

    override fun getEventName(kit: AnalyticsKit): String? {
        return "Plus Sharing Copy"
    }
}
