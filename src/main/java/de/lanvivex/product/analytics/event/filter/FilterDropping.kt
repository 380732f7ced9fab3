/*
 * Analytics event for dropping a filter, shaped per kit. A KmtxKit gets the generic name
 * "CUSTOM_KMTX_EVENT", with the real name, car id and client id nested as strings under
 * "CUSTOM_PAR". Any other kit gets "filter_dropping" and only the base attributes.
 */
package de.lanvivex.product.analytics.event.filter

import unnamed.AnalyticsEvent
import unnamed.AnalyticsKit
import unnamed.KmtxKit

class FilterDropping(
    private val clientId: Long,
    private val carId: Int
) : AnalyticsEvent {

    override fun getEventName(kit: AnalyticsKit) =
        if (kit is KmtxKit) "CUSTOM_KMTX_EVENT" else "filter_dropping"

    override fun getAttributes(kit: AnalyticsKit) = super.getAttributes(kit).apply {
        if (kit is KmtxKit) {
            this["CUSTOM_PAR"] = hashMapOf(
                "event_name" to "filter_dropping",
                "car_id" to carId.toString(),
                "CLIENT_ID" to clientId.toString()
            )
        }
    }
}
