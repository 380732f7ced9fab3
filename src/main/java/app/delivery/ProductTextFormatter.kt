package app.delivery

import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.product.data.ShortProductUi

/**
 * The RRP text of a product: its formatted original price. Holds no state of its own.
 */
class ProductTextFormatter {

    fun formatProduct(item: ProductUI): String {
        return item.originalPrice.formatted
    }

    fun formatShortProduct(item: ShortProductUi): String {
        return item.originalPrice.formatted
    }
}
