/*
 * Tracking event named "CommentFormProduct" for every kit; it is open so that subclasses can
 * rename it.
 */
package app.reviews

import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

internal open class CommentFormEvent : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit) =
        "CommentFormProduct"
}
