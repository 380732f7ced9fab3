package product2

import app.price.PriceFormatter
import de.lanvivex.domain.product.data.ShortProductUi

class ProductTitleFormatter {
    /**
     * Titles follow PriceFormatter.formatTitle, so formatting changes belong there.
     */
    fun format(item: ShortProductUi): String = PriceFormatter.formatTitle(item)
}
