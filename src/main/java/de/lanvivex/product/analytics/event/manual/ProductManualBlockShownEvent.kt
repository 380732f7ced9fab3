/*
 * Reports that the video manuals block was viewed. Product data comes through BaseSixDimenEvent,
 * and the event label is taken from the label of the given ProductDimen.
 */
package de.lanvivex.product.analytics.event.manual

import de.lanvivex.product.analytics.event.product.BaseSixDimenEvent

import unnamed.EventCategoryKit
import unnamed.ProductDimen
import unnamed.TrackerKit

class ProductManualBlockShownEvent(productDimen: ProductDimen) : BaseSixDimenEvent(productDimen) {

    override fun getEventName(kit: TrackerKit): String {
        return "PRODUCT_MANUAL_BLOCK_SHOWN"
    }

    override fun addEventParams(kit: EventCategoryKit, params: MutableMap<String, Any>) {
        params["category"] = "video-manuals_block"
        params["action"] = "view"
        params["label"] = productDimen.label()
    }
}
