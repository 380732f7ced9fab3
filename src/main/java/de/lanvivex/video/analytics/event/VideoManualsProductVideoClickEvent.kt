/*
 * Describes a video click on a product's video manual page. The video title is sent as category
 * parameters and the product data as numbered custom dimensions. Dimensions are only filled for
 * category kits; other kits get whatever the CustomDimensionsEvent default returns.
 */
package de.lanvivex.video.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CategoryEventKit
import unnamed.CustomDimensionsEvent
import unnamed.ProductDimension

class VideoManualsProductVideoClickEvent(
        private val videoTitle: String,
        private val productDimen: ProductDimension
) : BaseCustomEvent(), CustomDimensionsEvent {

    /**
     * Unlike the other click events, every kit type gets this same name, and no custom-kit
     * parameters are overridden.
     */
    override fun getEventName(kit: AnalyticsKit): String = "VIDEO_MANUALS_PRODUCT_VIDEO_CLICKED"

    // Product values are added under their custom dimension indices
    override fun getCustomDimensions(kit: AnalyticsKit) = super<CustomDimensionsEvent>.getCustomDimensions(kit).also { dimen ->
        if (kit is CategoryEventKit) {
            with(dimen) {
                put(8, productDimen.dimension8())
                put(9, productDimen.dimension9())
                put(10, productDimen.dimension10())
                put(11, productDimen.dimension11())
                put(15, productDimen.dimension15())
                put(16, productDimen.dimension16())
            }
        }
    }

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any>): Unit = with(params) {
        put("category", "Youtube Video")
        put("action", videoTitle)
        put("label", "start")
    }

}
