/*
 * Base for product events that attach six numbered product dimensions for Google. The values come
 * from the ProductDimensions passed in. Other kits keep the interface's default dimensions.
 */
package de.lanvivex.product.analytics.event.product

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.DimensionsProvider
import unnamed.GoogleKit
import unnamed.Kit
import unnamed.ProductDimensions

abstract class BaseSixDimenEvent(
    protected val productDimen: ProductDimensions
) : BaseCustomEvent(), DimensionsProvider {

    /**
     * Empty unless a subclass overrides it.
     */
    override fun eventName(kit: Kit) = ""

    override fun dimensions(kit: Kit): MutableMap<Any, Any> {
        // Starts from the DimensionsProvider default map, so its entries are kept. For Google, it
        // then adds keys 8 to 11, 15 and 16. Those keys overwrite any matching defaults.
        return super<DimensionsProvider>.dimensions(kit).apply {
            if (kit is GoogleKit) {
                put(8, productDimen.dimension8())
                put(9, productDimen.dimension9())
                put(10, productDimen.dimension10())
                put(11, productDimen.dimension11())
                put(15, productDimen.dimension15())
                put(16, productDimen.dimension16())
            }
        }
    }

    companion object
}
