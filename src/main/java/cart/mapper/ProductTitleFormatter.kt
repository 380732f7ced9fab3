package cart.mapper

import de.lanvivex.domain.product.data.ShortProductUi
import app.ui.extensions.toSpanned
import java.util.regex.Pattern

/**
 * Formats product title and price info for display.
 */
class ProductTitleFormatter {

    companion object;

    /**
     * The check is strict, so it is false when qty equals minQty. The same applies to
     * isBelowMaxQty when qty equals maxQty.
     */
    fun isAboveMinQty(item: ShortProductUi): Boolean = item.qty > item.minQty

    fun isBelowMaxQty(item: ShortProductUi): Boolean = item.qty < item.maxQty

    fun isInWishlist(item: ShortProductUi, wishlistItemIds: List<String>): Boolean =
        item.id.toString() in wishlistItemIds

    /**
     * Resolves display title for cart item.
     */
    fun getDisplayTitle(item: ShortProductUi): CharSequence {
        val title = when {
            // Tyres show fullSize, and a null fullSize gives "". Other items have the brand and
            // generic-article prefix stripped. Pattern.quote makes any regex characters in it
            // match literally. For example, "Bosch Brake Pad X1" minus "Bosch Brake Pad" gives
            // "X1".
            item.genericArticle == "Tyres" || item.isTyre -> item.fullSize
            else -> item.title.replace(Regex(Pattern.quote(getFullTitle(item))), "").trim()
        }
        return title?.let { it.toSpanned() } ?: ""
    }

    /**
     * Brand + generic article for non-tyre items, otherwise the item title.
     */
    fun getFullTitle(item: ShortProductUi): String {
        return when {
            item.genericArticle != "Tyres" && !item.isTyre ->
                (item.brand + " " + item.genericArticle).toSpanned().toString()
            else -> item.title
        }
    }

    /**
     * Grand total text when quantity > 1; null otherwise.
     */
    fun getGrandTotalText(item: ShortProductUi): String? {
        // A quantity of 1 or less gives null, and so does a missing grandTotal.
        if (item.qty <= 1) return null
        val total = item.grandTotal ?: return null
        return total.toString()
    }
}
