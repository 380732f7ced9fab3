/*
 * Reports which legal link was tapped in the alldata flow. The reported name depends on the link
 * type, and custom-event kits also get a matching event_name.
 */
package de.lanvivex.plus.analytics.event.alldata

import de.lanvivex.plus.analytics.event.PlusPlanOptionsEvent
import unnamed.AnalyticsKit
import unnamed.CustomEventKit

class PlusAllDataLinkEvent(price: Int, discount: Int, val link: LinkType) : PlusPlanOptionsEvent(price = price, discount = discount) {
    override fun getEventName(kit: AnalyticsKit): String {
        // Other kits get the enum name inside the event name, so GDPR gives alldata%link_GDPR.
        return if (kit is CustomEventKit) "CUSTOM_KMTX_EVENT" else "alldata%link_$link"
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any?>) {
        // The parent's parameters are added first, and then event_name is set from the link type,
        // replacing any value the parent stored under that key.
        super.addCustomEventParams(kit, params)
        val eventName = when(link) {
            LinkType.AGB -> "lanvivex_plus_AGB_click"
            LinkType.WIDERRUF -> "lanvivex_plus_privacy_policy_click"
            LinkType.GDPR -> "lanvivex_plus_cancellation_policy_click"
            LinkType.PLUS_AGB -> "lanvivex_plus_general_terms_click"
            LinkType.NONE -> ""
        }
        params["event_name"] = eventName
    }

    enum class LinkType {
        AGB, WIDERRUF, GDPR, PLUS_AGB, NONE
    }
}
