/*
 * Reports the start of a video manual. The video title becomes the action under the Youtube Video
 * category, while product data comes through BaseSixDimenEvent.
 */
package de.lanvivex.product.analytics.event.manual

import de.lanvivex.product.analytics.event.product.BaseSixDimenEvent

import unnamed.EventCategoryKit
import unnamed.ProductDimen
import unnamed.TrackerKit

class ProductVideoManualClickEvent(
    val videoTitle: String,
    productDimen: ProductDimen
) : BaseSixDimenEvent(productDimen) {

    override fun getEventName(kit: TrackerKit): String {
        return "PRODUCT_VIDEO_MANUAL_CLICKED"
    }

    override fun addEventParams(kit: EventCategoryKit, params: MutableMap<String, Any>) {
        params["category"] = "Youtube Video"
        params["action"] = videoTitle
        params["label"] = "start"
    }
}
