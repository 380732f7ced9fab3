package actions

import android.view.View
import de.lanvivex.shared.data.Link

/**
 * What a similar product's row reports to the screen: the row itself (shown or clicked), its
 * instalment block, its rating, hazard info, a link in its texts, its basket or wishlist button.
 */
sealed class SimilarProductAction {
    /** The row's view was bound; it is handed on for impression tracking. */
    data class ImpressionProduct(val view: View) : SimilarProductAction()
    object OpenProductDetailAction : SimilarProductAction()
    object OpenEvneRaAction : SimilarProductAction()
    object OpenHazardAction : SimilarProductAction()

    /** itemReviewCount is true when the review count was tapped, false for the rating bar. */
    data class ReviewsAction(val itemReviewCount: Boolean) : SimilarProductAction()
    data class OpenProductLink(val link: Link) : SimilarProductAction()
    object AddToCartClick : SimilarProductAction()
    object WishlistClick : SimilarProductAction()
}
