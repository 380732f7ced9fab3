/*
 * Models the row kinds a basket list can show: a product, a hazard, a basket with its total count,
 * or a VAT link.
 */
package app.basket.list

import app.product.ui.RecommendedUiModel
import de.lanvivex.shared.data.Link

sealed interface BasketRowState {
    data class Product(val item: RecommendedUiModel) : BasketRowState
    data class Hazard(val item: RecommendedUiModel) : BasketRowState
    data class Basket(val item: RecommendedUiModel, val totalCount: Int) : BasketRowState
    data class Vat(val link: Link) : BasketRowState
}
