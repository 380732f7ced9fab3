package blockactions

import de.lanvivex.product.data.models.ReviewUiModel

/**
 * What a block of the product card's block list asks the screen to do: open the reviews of a
 * review block, or show a message.
 */
sealed class ProductBlockAction {
    data class Review(val review: ReviewUiModel) : ProductBlockAction()

    data class Message(val message: String) : ProductBlockAction()
}
