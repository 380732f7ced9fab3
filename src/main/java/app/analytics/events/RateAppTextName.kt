/*
 * Names the rate-app text event: the source's name for a KmtxProvider kit, otherwise rateApp_text.
 */
package app.analytics.events

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider

class RateAppTextName(source: EventNameValue?):EventNameProvider(source) {
    override fun getEventName(kit: AnalyticsKit): String {
        return if(kit is KmtxProvider) super.getEventName(kit) else "rateApp_text"
    }
}
