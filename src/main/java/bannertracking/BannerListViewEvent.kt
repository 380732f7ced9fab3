/*
 * Tracking event for a banner list view. It is named only for KmtxProvider, and its screen params
 * repeat that name and add the action.
 */
package bannertracking

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

/** A listing's promo banner strip came into view. */
class BannerListViewEvent : TrackingEventBase() {

    /**
     * Any kit other than KmtxProvider gets an empty event name.
     */
    override fun getEventName(kit: AnalyticsKit): String =
        when (kit) {
            is KmtxProvider -> "banner_list"
            else -> ""
        }

    /**
     * For example, params gain event_name=banner_list and action=view.
     */
    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = getEventName(kit)
        params["action"] = "view"
    }
}
