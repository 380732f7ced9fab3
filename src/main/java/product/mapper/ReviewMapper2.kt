/*
 * Turns a product's review data into a ReviewUiModel, from either the full ProductUI or the short
 * ShortProductUi, with the same field order in both.
 */
package product.mapper

import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.product.data.models.ReviewUiModel

class ReviewMapper2 {

    /**
     * If review is null, the comment count and stars fall back to 0 and starsComment stays null. A
     * product without a review therefore looks like one with zero ratings.
     */
    fun toReviewUiModel(productUi: ProductUI): ReviewUiModel {
        return ReviewUiModel(
            productUi.id,
            productUi.title,
            productUi.review?.countComments ?: 0,
            productUi.review?.stars ?: 0,
            productUi.review?.starsComment
        )
    }

    fun toShortReviewUiModel(shortProductUI: ShortProductUi): ReviewUiModel {
        return ReviewUiModel(
            shortProductUI.id,
            shortProductUI.title,
            shortProductUI.review?.countComments ?: 0,
            shortProductUI.review?.stars ?: 0,
            shortProductUI.review?.starsComment
        )
    }
}
