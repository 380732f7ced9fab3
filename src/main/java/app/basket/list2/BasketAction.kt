/*
 * Basket list click events: open a product, press the basket button with the list size, show
 * hazard info, or follow a VAT link.
 */
package app.basket.list2

import app.search.state2.PopularProductUiModel
import de.lanvivex.shared.data.Link

interface BasketAction {
    data class Vat(val link: Link) : BasketAction
    data class Product(val item: PopularProductUiModel) : BasketAction
    data class Basket(val item: PopularProductUiModel, val totalCount: Int) : BasketAction
    data class Hazard(val item: PopularProductUiModel) : BasketAction
}
