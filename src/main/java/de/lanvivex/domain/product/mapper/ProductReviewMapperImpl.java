/*
 * Copies a product review's comment count, star value and star comment unchanged into a
 * ProductReviewUI. A null review gives null.
 */
package de.lanvivex.domain.product.mapper;

import de.lanvivex.core.models.api.response.review.ProductReview;
import de.lanvivex.domain.product.data.model.ProductReviewUI;

public class ProductReviewMapperImpl implements ProductReviewMapper {

    @Override
    public ProductReviewUI toProductReviewUi(ProductReview productReview) {
        if ( productReview == null ) {
            return null;
        }

        int countComments = productReview.getCountComments();
        int stars = productReview.getStars();
        String starsComment = productReview.getStarsComment();

        // Arguments go by position, two ints and then the String, so countComments and stars must
        // not be swapped.
        ProductReviewUI productReviewUI = new ProductReviewUI( countComments, stars, starsComment );

        return productReviewUI;
    }
}
