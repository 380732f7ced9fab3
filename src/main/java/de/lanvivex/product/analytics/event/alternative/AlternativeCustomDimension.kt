/*
 * Base for the alternative-product popup events. It starts from the provider's default custom
 * dimensions and adds fields only for Google Analytics: position goes in slot 10, product ID in
 * 11, price in 15 and brand ID in 16.
 */
package de.lanvivex.product.analytics.event.alternative

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CustomDimensionsProvider
import unnamed.GoogleAnalyticsKit
import unnamed.TrackerKit

abstract class AlternativeCustomDimension(
        open val alternativeProductId: Long,
        open val position: Int,
        open val alternativeProductBrandId: String,
        open val alternativeProductPrice: Long?
) : BaseCustomEvent(), CustomDimensionsProvider {

    override fun getCustomDimensions(kit: TrackerKit) = CustomDimensionsProvider.defaultDimensions(this, kit).also {
        when (kit) {
            is GoogleAnalyticsKit -> {
                it[10] = position
                it[11] = alternativeProductId
                // When the price is null, slot 15 is not written here.
                alternativeProductPrice?.let { price -> it[15] = price }
                it[16] = alternativeProductBrandId
            }
        }
    }
}
