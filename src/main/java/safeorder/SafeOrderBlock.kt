/*
 * List item for the safe-order block: the given factory chooses its layout, and list diffing keys
 * on the current price.
 */
package safeorder

import app.list.BlockViewFactory
import app.list.ListItem
import de.lanvivex.cart.ui.model.safeorder.SafeOrderInfoUIModel
import de.lanvivex.domain.product.data.model.PriceUI

data class SafeOrderBlock(
    val info: SafeOrderInfoUIModel?,
    val applied: Boolean,
    val price: PriceUI,
    val originalPrice: PriceUI?,
) : ListItem {

    override fun layout(factory: BlockViewFactory): Int {
        return factory.layoutFor(this)
    }

    override fun diffUtilsItemIdentity(): String {
        return price.current.price.toString()
    }

    /**
     * Toggling applied at an unchanged price, 4.99 giving "4.99_false" then "4.99_true", changes
     * content but not identity.
     */
    override fun diffUtilsContentIdentity(): String {
        return "${price.current.price}_$applied"
    }

    override fun payloads(): Map<*, *> {
        return mapOf(
            "price" to price.current.price.toString(),
            "applied" to applied.toString()
        )
    }
}
