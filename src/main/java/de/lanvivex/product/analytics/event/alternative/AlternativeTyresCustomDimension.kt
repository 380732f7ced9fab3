/*
 * Base for the tyre alternative popup events. It works like the position-based variant but has no
 * position, so for Google Analytics it adds only the product ID (slot 11), the price (slot 15,
 * skipped when null) and the brand ID (slot 16) to the default dimensions.
 */
package de.lanvivex.product.analytics.event.alternative

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CustomDimensionsProvider
import unnamed.GoogleAnalyticsKit
import unnamed.TrackerKit

abstract class AlternativeTyresCustomDimension(
        open val alternativeProductId: Long,
        open val alternativeProductBrandId: String,
        open val alternativeProductPrice: Long?
) : BaseCustomEvent(), CustomDimensionsProvider {

    override fun getCustomDimensions(kit: TrackerKit) = CustomDimensionsProvider.defaultDimensions(this, kit).also {
        when (kit) {
            is GoogleAnalyticsKit -> {
                it[11] = alternativeProductId
                alternativeProductPrice?.let { price -> it[15] = price }
                it[16] = alternativeProductBrandId
            }
        }
    }
}
