/*
 * Popup event for a view of the replacement popup. The label ID stands in as the base's
 * alternative product ID, so dimension 11 carries it. For productId 42 the action is "view%42".
 * The category repeats the event name.
 */
package de.lanvivex.product.analytics.event.alternative

import unnamed.GoogleAnalyticsKit
import unnamed.TrackerKit

class AlternativeShowPopupEvent(val productId: Long,
                                val labelId: Long,
                                position: Int,
                                alternativeProductBrandId: String,
                                alternativeProductPrice: Long?) :
        AlternativeCustomDimension(labelId, position, alternativeProductBrandId, alternativeProductPrice) {

    override fun addEventParams(kit: GoogleAnalyticsKit, params: MutableMap<String, Any>) {
        super.addEventParams(kit, params)
        params["category"] = getEventName(kit)
        params["action"] = "view%$productId"
        params["label"] = labelId
    }

    /**
     * Only Google Analytics gets a real name; every other kit gets an empty string.
     */
    override fun getEventName(kit: TrackerKit) = when (kit) {
        is GoogleAnalyticsKit -> "replace-item-cheaper_popup"
        else -> ""
    }
}
