/*
 * Popup event for a click that replaces an item with the alternative. The label ID also fills the
 * base's alternative product ID, which ends up in dimension 11. For productId 42 the action
 * becomes "click-replace%42".
 */
package de.lanvivex.product.analytics.event.alternative

import unnamed.GoogleAnalyticsKit
import unnamed.TrackerKit

class AlternativeReplaceItemPopupEvent(val productId: Long,
                                       val labelId: Long,
                                       position: Int,
                                       alternativeProductBrandId: String,
                                       alternativeProductPrice: Long?) :
        AlternativeCustomDimension(labelId, position, alternativeProductBrandId, alternativeProductPrice) {

    override fun addEventParams(kit: GoogleAnalyticsKit, params: MutableMap<String, Any>) {
        // This runs before the keys below, so those three values win over anything the base sets
        // for the same keys.
        super.addEventParams(kit, params)
        params["category"] = getEventName(kit)
        params["action"] = "click-replace%$productId"
        params["label"] = labelId
    }

    /**
     * Any non-Google Analytics kit receives an empty name.
     */
    override fun getEventName(kit: TrackerKit) = when (kit) {
        is GoogleAnalyticsKit -> "replace-item-cheaper_popup"
        else -> ""
    }
}
