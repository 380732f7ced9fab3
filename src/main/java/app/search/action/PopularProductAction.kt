package app.search.action

import de.lanvivex.shared.data.Link
import product3.PopularProductUiModel

/**
 * What the user did on a popular product shown in the empty search block.
 */
sealed interface PopularProductAction {
    data class ProductClick(val item: PopularProductUiModel) : PopularProductAction

    data class HazardClick(val item: PopularProductUiModel) : PopularProductAction

    data class BasketAddAction(val item: PopularProductUiModel) : PopularProductAction

    data class LinkClick(val link: Link) : PopularProductAction
}
