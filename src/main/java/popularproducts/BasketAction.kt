/*
 * Defines the events a popular-product card sends to its listener: a VAT link click, a basket
 * button click with the list size, a hazard info click, or a click on the card.
 */
package popularproducts

import de.lanvivex.shared.data.Link
import product3.PopularProductUiModel

sealed interface BasketAction{
    data class VatAction(val link: Link) : BasketAction {
        override fun toString() = "Vat(link=$link)"
    }

    /**
     * totalCount is the adapter's item count at click time, or 0 when the holder has no adapter.
     */
    data class BasketItemAction(val item: PopularProductUiModel, val totalCount:Int) : BasketAction {
        override fun toString() = "Basket(item=$item, totalCount=$totalCount)"
    }

    data class HazardAction(val item: PopularProductUiModel) : BasketAction {
        override fun toString() = "Hazard(item=$item)"
    }

    data class ProductAction(val item: PopularProductUiModel) : BasketAction {
        override fun toString() = "Product(item=$item)"
    }
}
