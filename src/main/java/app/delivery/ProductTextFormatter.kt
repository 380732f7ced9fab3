package app.delivery

import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.product.data.ShortProductUi
import pricing.PriceFormatter

/**
 * Delegates to PriceFormatter and holds no state of its own.
 */
class ProductTextFormatter {

    fun formatProduct(item: ProductUI): String {
        return PriceFormatter.formatPrice(item)
    }

    fun formatShortProduct(item: ShortProductUi): String {
        return PriceFormatter.formatShortPrice(item)
    }
}
