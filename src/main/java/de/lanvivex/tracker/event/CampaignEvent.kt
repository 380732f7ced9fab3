/*
 * Records a campaign referral named CampaignReceiver. For event kits only, the received url is
 * added to the extras under the key CampaignParamsFromUrl; other kits get the default extras.
 */
package de.lanvivex.tracker.event

import unnamed.EventKit
import unnamed.ExtrasProvider
import unnamed.TrackingKit

class CampaignEvent(private val url: String) : BaseCustomEvent(), ExtrasProvider {
    override fun getExtras(kit: TrackingKit): MutableMap<Any, Any> {
        val extras = super<ExtrasProvider>.getExtras(kit)
        if (kit is EventKit) {
            extras["CampaignParamsFromUrl"] = url
        }
        return extras
    }

    override fun getEventName(kit: TrackingKit): String {
        return "CampaignReceiver"
    }
}
