/*
 * Reports opening a review translation for item itemId under two kits. FirebaseProvider sees
 * "product_review" with item_id as text and event_action "see_translation", KmtxProvider sees
 * "translate_review_click" echoed as event_name, and any other kit gets an empty name.
 */
package review.analytics

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class TranslateReviewEvent(
    val itemId: Long
) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit) = when (kit) {
        is FirebaseProvider -> "product_review"
        is KmtxProvider -> "translate_review_click"
        else -> ""
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params["item_id"] = "$itemId"
        params["event_action"] = "see_translation"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
    }
}
