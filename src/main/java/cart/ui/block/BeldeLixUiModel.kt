/*
 * Holds the price, sale, bonus and quantity figures of one cart entry as a list item. The list
 * diff matches entries by the text of the original price and compares their contents over every
 * field.
 */
package cart.ui.block

import app.list.BlockViewFactory
import app.list.ListItem
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.domain.system.data.AnnotatedStringUI

data class BeldeLixUiModel(
    val originalPrice: PriceUI,
    val sale: Double,
    val lanvivexPlusSale: Boolean,
    val isDisplaySale: Boolean,
    val rrp: Boolean,
    val price: PriceUI,
    val priceInfo: AnnotatedStringUI?,
    val bonus: PriceUI?,
    val originalBonus: PriceUI?,
    val qty: Int,
) : ListItem {
    override fun layout(factory: BlockViewFactory): Int = factory.layoutFor(this)

    /**
     * Two models whose original prices print the same count as one item, even when price, sale or
     * qty differ.
     */
    override fun diffUtilsItemIdentity(): String = originalPrice.toString()
    /**
     * Every displayed field feeds content identity, so a change to any of them compares as changed.
     */
    override fun diffUtilsContentIdentity(): String =
        "$originalPrice|$sale|$lanvivexPlusSale|$isDisplaySale|$rrp|$price|$priceInfo|$bonus|$originalBonus|$qty"

    fun getOriginalPriceText(): String = originalPrice.toString()

    fun getPriceText(): String = price.toString()
}
