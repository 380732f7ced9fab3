package popup

import de.lanvivex.product.ui.fragment.related.model.RelatedMinicardUIModel
import de.lanvivex.shared.data.Link

/**
 * Actions a card of the related-products popup reports to its view model: the hazard info, the
 * card itself, its basket button, or a link inside its VAT text.
 */
sealed interface RelatedAction {
    data class HazardAction(val item: RelatedMinicardUIModel) : RelatedAction

    data class ProductAction(val item: RelatedMinicardUIModel) : RelatedAction

    data class BasketAction(val item: RelatedMinicardUIModel) : RelatedAction

    data class LinkAction(val item: Link) : RelatedAction
}
