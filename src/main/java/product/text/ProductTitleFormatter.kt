package product.text

import de.lanvivex.domain.product.data.ShortProductUi
import product.util.buildTitle

/**
 * Wraps buildTitle so it can be passed around as an instance.
 */
class ProductTitleFormatter {
    fun formatTitle(item: ShortProductUi): String {
        return buildTitle(item)
    }
}
