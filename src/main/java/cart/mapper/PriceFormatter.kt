package cart.mapper

import de.lanvivex.domain.product.data.ShortProductUi

/**
 * Formats product price info for display.
 */
class PriceFormatter {

    /**
     * This returns the preformatted text carried by originalPrice.
     */
    fun getFormattedOriginalPrice(item: ShortProductUi): String {
        return item.originalPrice.formatted
    }
}
