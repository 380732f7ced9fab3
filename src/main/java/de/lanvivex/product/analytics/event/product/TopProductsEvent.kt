/*
 * Tracks top-product events for Google using the given TopProductsData. An optional ProductItem is
 * mapped once to a product that feeds the dimensions.
 */
package de.lanvivex.product.analytics.event.product

import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.DimensionsProvider
import unnamed.GoogleKit
import unnamed.Kit
import unnamed.ProductMapper
import unnamed.TopProductsData

class TopProductsEvent(
    private val eventData: TopProductsData,
    private val productItem: ProductItem?,
    private val categoryId: Long
) : BaseCustomEvent(), DimensionsProvider {

    /**
     * This is null when no ProductItem is given, and the product dimensions are then skipped.
     */
    val product = productItem?.let { ProductMapper.toProduct(it) }

    override fun eventName(kit: Kit) = if (kit is GoogleKit) eventData.name() else ""

    override fun dimensions(kit: Kit): MutableMap<Any, Any> {
        return super<DimensionsProvider>.dimensions(kit).apply {
            // Only Ranking and Listing data set dimensions. Other data variants and non-Google
            // kits keep only the defaults.
            if (kit is GoogleKit && (eventData is TopProductsData.Ranking || eventData is TopProductsData.Listing)) {
                put(5, categoryId)
                product?.let {
                    put(11, it.id)
                    // The brand id is read from the raw ProductItem, not the mapped product. It is
                    // set only when both are present.
                    productItem?.let { put(16, productItem.brandId) }
                }
            }
        }
    }

    override fun addEventParams(kit: GoogleKit, params: MutableMap<String, Any>) {
        params["category"] = "TOP-product"
        params["action"] = eventData.name()
    }
}
