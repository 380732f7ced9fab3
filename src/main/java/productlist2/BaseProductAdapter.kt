package productlist2

import de.lanvivex.domain.product.data.ShortProductUi
import listeners.HistoryItemListener

abstract class BaseProductAdapter : HistoryItemListener<Any?> {
    abstract fun bindProduct(product: ShortProductUi, position: Int)

    /**
     * Does nothing by default. Subclasses override it to handle long clicks.
     */
    open fun onItemLongClick(product: ShortProductUi, position: Int) {
        // no-op
    }

    override fun onItemClick(position: Int, `object`: Any?) {
        // Throws if the object is null or is not a ShortProductUi.
        onItemClick(position, `object` as ShortProductUi)
    }

    open fun onItemClick(position: Int, item: ShortProductUi) {
        // no-op
    }
}
