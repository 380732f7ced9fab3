package app.analytics.listing

import analytics.dispatch.AnalyticsKit
import analytics.dispatch.BaseKit
import lib.mapper.TrackingEventBase

/**
 * Fired when the recently viewed block of the catalogue comes into view. The same name and
 * parameters for every kit.
 */
internal class RecentlyViewEvent : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String = "Recently-viewed_view"

    override fun addDefaultParams(kit: AnalyticsKit, params: MutableMap<String, Any>) {
        params["category"] = "Click"
        params["action"] = getEventName(kit)
        // The label is the kit's current screen, so the same event differs depending on where it
        // fires.
        params["label"] = (kit as? BaseKit)?.getCurrentScreenName().orEmpty()
    }
}
