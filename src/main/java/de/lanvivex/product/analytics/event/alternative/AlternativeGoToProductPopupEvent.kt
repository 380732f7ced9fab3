/*
 * Popup event for a click that opens an alternative product. The label ID is passed to the base as
 * the alternative product ID, so dimension 11 carries labelId. The action embeds the product ID
 * after a percent sign, so productId 42 gives "click-product%42".
 */
package de.lanvivex.product.analytics.event.alternative

import unnamed.GoogleAnalyticsKit
import unnamed.TrackerKit

class AlternativeGoToProductPopupEvent(val productId: Long,
                                       val labelId: Long,
                                       position: Int,
                                       alternativeProductBrandId: String,
                                       alternativeProductPrice: Long?) :
        AlternativeCustomDimension(labelId, position, alternativeProductBrandId, alternativeProductPrice) {

    override fun addEventParams(kit: GoogleAnalyticsKit, params: MutableMap<String, Any>) {
        // The base parameters go in first, so the keys set below overwrite any with the same name.
        super.addEventParams(kit, params)
        params["category"] = getEventName(kit)
        params["action"] = "click-product%$productId"
        params["label"] = labelId
    }

    /**
     * Kits other than Google Analytics get an empty event name.
     */
    override fun getEventName(kit: TrackerKit) = when (kit) {
        is GoogleAnalyticsKit -> "replace-item-cheaper_popup"
        else -> ""
    }
}
