package productlist2

import de.lanvivex.domain.product.data.ShortProductUi
import listeners.HistoryItemListener

/**
 * The listener of the product list (ProductAdapter): the next page, a product added to the basket
 * (bindProduct), a product row tracked as seen (onItemLongClick) and a click on a product.
 */
interface BaseProductAdapter : HistoryItemListener<Any?> {
    fun bindProduct(product: ShortProductUi, position: Int)

    /**
     * Does nothing by default. ProductHolder calls it when the product's row is tracked as seen.
     */
    fun onItemLongClick(product: ShortProductUi, position: Int) {
        // no-op
    }

    override fun onItemClick(position: Int, `object`: Any?) {
        // Throws if the object is null or is not a ShortProductUi.
        onItemClick(position, `object` as ShortProductUi)
    }

    fun onItemClick(position: Int, item: ShortProductUi) {
        // no-op
    }
}
