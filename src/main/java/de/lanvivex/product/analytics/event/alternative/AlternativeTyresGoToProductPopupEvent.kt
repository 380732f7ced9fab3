/*
 * Tyre popup click that opens the alternative product. labelId fills the base's alternative
 * product ID, and so goes to dimension 11. The action appends the product ID, for example
 * "click-product%42", and every kit gets the same name.
 */
package de.lanvivex.product.analytics.event.alternative

import unnamed.GoogleAnalyticsKit
import unnamed.TrackerKit

class AlternativeTyresGoToProductPopupEvent(
        val productId: Long,
        val labelId: Long,
        alternativeProductBrandId: String,
        alternativeProductPrice: Long?
) : AlternativeTyresCustomDimension(labelId, alternativeProductBrandId, alternativeProductPrice) {

    override fun addEventParams(kit: GoogleAnalyticsKit, params: MutableMap<String, Any>) {
        // No super call, so only these three keys are set for Google Analytics.
        params["category"] = getEventName(kit)
        params["action"] = "click-product%$productId"
        params["label"] = labelId
    }

    override fun getEventName(kit: TrackerKit) = "replace-item-expensive_popup"
}
