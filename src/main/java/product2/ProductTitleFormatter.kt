package product2

import cart.mapper.PriceFormatter
import de.lanvivex.domain.product.data.ShortProductUi

class ProductTitleFormatter {
    /**
     * The RRP text follows the cart's PriceFormatter (the formatted original price), so formatting
     * changes belong there.
     */
    fun format(item: ShortProductUi): String = PriceFormatter().getFormattedOriginalPrice(item)
}
