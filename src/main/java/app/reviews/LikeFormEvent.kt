/*
 * Comment form event whose name is "LikeFormProduct" for every analytics kit.
 */
package app.reviews

import analytics.dispatch.AnalyticsKit

internal class LikeFormEvent : CommentFormEvent() {

    override fun getEventName(kit: AnalyticsKit) =
        "LikeFormProduct"
}
