/*
 * Reports a tap on a push notification as a custom event named "push_click", carrying the push id
 * and promo campaign id when they are present.
 */
package de.lanvivex.tracker.event.notification

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.KmtxKit
import unnamed.TrackerKit

public class PushClickEvent(
    val pushId: String?,
    val promoCampaignId: String?
) : BaseCustomEvent() {

    override fun addCustomEventParams(kit: KmtxKit, params: MutableMap<String, Any?>) {
        params["event_name"] = "push_click"
        // A null id leaves its key out of the map instead of storing null.
        promoCampaignId?.let {
            params["promo_campaign_id"] = it
        }
        pushId?.let {
            params["push_id"] = it
        }
    }

    override fun getEventName(kit: TrackerKit): String = "CUSTOM_KMTX_EVENT"
}
