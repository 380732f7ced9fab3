/*
 * Reports a see-all tap on the video manuals block. It shares its category and product label with
 * the block-shown event and differs only in its event name and the see-all action.
 */
package de.lanvivex.product.analytics.event.manual

import de.lanvivex.product.analytics.event.product.BaseSixDimenEvent

import unnamed.EventCategoryKit
import unnamed.ProductDimen
import unnamed.TrackerKit

class ProductManualSeeMoreClickEvent(productDimen: ProductDimen) : BaseSixDimenEvent(productDimen) {

    override fun getEventName(kit: TrackerKit): String {
        return "PRODUCT_MANUAL_VIDEO_SEE_MORE"
    }

    override fun addEventParams(kit: EventCategoryKit, params: MutableMap<String, Any>) {
        params["category"] = "video-manuals_block"
        params["action"] = "see-all"
        params["label"] = productDimen.label()
    }
}
