/*
 * Builds the CampaignReceiver event, which adds the given URL to the Firebase parameters under
 * CampaignParamsFromUrl and leaves the other parameters as inherited.
 */
package de.lanvivex.base.analytics.event

import unnamed.AnalyticsEvent
import unnamed.FirebaseParamsProvider
import unnamed.ScreenKit

class CampaignEvent(private val url: String) : AnalyticsEvent, FirebaseParamsProvider {

    override fun eventName(k: ScreenKit) = "CampaignReceiver"

    override fun firebaseParams(k: ScreenKit): MutableMap<Any, Any> {
        val params  = super.firebaseParams(k)
        params["CampaignParamsFromUrl"] = url
        return params
    }
}
