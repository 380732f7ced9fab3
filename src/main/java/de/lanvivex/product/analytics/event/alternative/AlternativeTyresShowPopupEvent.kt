/*
 * Tyre popup view event. labelId is handed to the base as the alternative product ID, so it
 * becomes dimension 11. For productId 42 the action is "view%42". The event name is the same for
 * every kit.
 */
package de.lanvivex.product.analytics.event.alternative

import unnamed.GoogleAnalyticsKit
import unnamed.TrackerKit

class AlternativeTyresShowPopupEvent(
        val productId: Long,
        val labelId: Long,
        alternativeProductBrandId: String,
        alternativeProductPrice: Long?
) : AlternativeTyresCustomDimension(labelId, alternativeProductBrandId, alternativeProductPrice) {

    override fun addEventParams(kit: GoogleAnalyticsKit, params: MutableMap<String, Any>) {
        // Without a super call, only category, action and label are written.
        params["category"] = getEventName(kit)
        params["action"] = "view%$productId"
        params["label"] = labelId
    }

    override fun getEventName(kit: TrackerKit) = "replace-item-expensive_popup"
}
