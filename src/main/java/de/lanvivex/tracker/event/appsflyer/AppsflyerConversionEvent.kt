/*
 * Reports an external-source conversion as a custom event: the campaign and referer given at
 * construction are copied into the custom parameters, and the event is sent under a shared custom
 * event name.
 */
package de.lanvivex.tracker.event.appsflyer

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CustomEventKit
import unnamed.Kit

class AppsflyerConversionEvent(
    private val campaign: String,
    private val referer: String
) : BaseCustomEvent() {

    override fun addCustomEventParams(
        kit: CustomEventKit,
        params: MutableMap<String, Any?>
    ) {
        params["event_name"] = "external_sources"
        params["RefererUrl"] = referer
        params["referer_campaign"] = campaign
    }

    override fun getEventName(kit: Kit) = "CUSTOM_KMTX_EVENT"

}
