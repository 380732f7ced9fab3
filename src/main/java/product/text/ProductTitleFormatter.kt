package product.text

import de.lanvivex.domain.product.data.ShortProductUi
import cart.mapper.PriceFormatter

/**
 * The RRP text of a product: its formatted original price, as the cart's PriceFormatter gives it.
 */
class ProductTitleFormatter {
    fun formatTitle(item: ShortProductUi): String {
        return PriceFormatter().getFormattedOriginalPrice(item)
    }
}
