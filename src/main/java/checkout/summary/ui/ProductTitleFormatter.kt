/*
 * Derives product display strings and quantity-stepper checks for a summary item, treating an item
 * as a tyre when its generic article is "Tyres" or its isTyre flag is set.
 */
package checkout.summary.ui

import app.ui.extensions.toSpanned
import de.lanvivex.domain.product.data.ShortProductUi
import java.util.regex.Pattern

internal class ProductTitleFormatter {

    fun buildDescription(product: ShortProductUi): CharSequence = when {
        // For tyres the description is the full size, or empty when it is missing.
        product.genericArticle == "Tyres" || product.isTyre -> product.fullSize?.toSpanned() ?: ""
        else -> product.title.replace(Pattern.quote(buildProductName(product)).toRegex(), "").trim().toSpanned()
            ?: ""
    }

    fun buildProductName(product: ShortProductUi): String = when {
        product.genericArticle == "Tyres" || product.isTyre -> product.title
        else -> "${product.brand} ${product.genericArticle}".toSpanned().toString()
    }

    /**
     * The total is given only for a quantity above one.
     */
    fun formatGrandTotal(product: ShortProductUi): String? = if (product.qty > 1) {
        product.grandTotal?.toString()
    } else null

    /**
     * Increasing is allowed strictly below maxQty, and decreasing strictly above minQty.
     */
    fun hasQtyBigger(item: ShortProductUi): Boolean {
        return item.qty < item.maxQty
    }

    fun hasQtyLess(item: ShortProductUi): Boolean {
        return item.qty > item.minQty
    }
}
