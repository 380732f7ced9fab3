/*
 * Describes a copy action in the share flow for several tracking kits: the event name depends on
 * the kit type, and each add-params hook writes that kit's keys into the map it is given. Customer
 * id, coupon code and share action are fixed at construction.
 */
package de.lanvivex.tracker.event.share

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.Kit
import unnamed.ShareAction

internal class ShareCopyEvent(private val customerId: Long, private val couponCode: String, private val action: ShareAction) :
    BaseCustomEvent() {

    /**
     * DefaultKit is checked before CustomEventKit, and any other kit falls back to a plain text
     * name.
     */
    override fun getEventName(kit: Kit): String = when (kit) {
        is unnamed.DefaultKit -> "af_inviteEarnCopy"
        is unnamed.CustomEventKit -> "CUSTOM_KMTX_EVENT"
        else -> "sharing copy"
    }

    override fun addDefaultParams(kit: unnamed.DefaultKit, params: MutableMap<String, Any>) {
        params["af_content_type"] = couponCode
        params["af_customer_user_id"] = customerId
    }

    override fun addCustomEventParams(kit: unnamed.CustomEventKit, params: MutableMap<String, Any>) {
        // The enum constant name of the share action identifies the custom event here.
        params["event_name"] = action.name
    }

    override fun addScreenParams(kit: unnamed.ScreenKit, params: MutableMap<String, Any>) {
        params["userId"] = customerId
    }

    override fun addEventParams(kit: unnamed.EventKit, params: MutableMap<String, Any>) {
        params["category"] = "Click"
        params["action"] = "Sharing"
        // For example, customer 42 gives the label Copy%42.
        params["label"] = "Copy%$customerId"
    }

}
