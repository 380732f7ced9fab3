/*
 * Turns a ProductUI into a ReviewUiModel holding its id and title plus its review's comment count,
 * stars and stars comment. Each review value is read through its own helper.
 */
package de.lanvivex.product.mapper.review;

import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.product.data.model.ProductReviewUI;
import de.lanvivex.product.data.models.ReviewUiModel;

public class ProductUiToReviewUiModelMapperImpl implements ProductUiToReviewUiModelMapper {

    /**
     * Each helper calls getReview again and falls back to 0, or to null for the comment, when
     * there is no review. It does not null-check DATA itself, so it needs a non-null product.
     */
    public final int reviewCommentCount( ProductUI DATA ) {
        ProductReviewUI review = DATA.getReview();
        if ( review == null ) {
            return 0;
        }
        int countComments = review.getCountComments();
        return countComments;
    }

    public final int reviewStars( ProductUI DATA ) {
        ProductReviewUI review = DATA.getReview();
        if ( review == null ) {
            return 0;
        }
        int stars = review.getStars();
        return stars;
    }

    public final String reviewStarsComment( ProductUI DATA ) {
        ProductReviewUI review = DATA.getReview();
        if ( review == null ) {
            return null;
        }
        String starsComment = review.getStarsComment();
        return starsComment;
    }

    @Override
    public ReviewUiModel mapToReview( ProductUI DATA ) {
        if ( DATA == null ) {
            return null;
        }

        long id = 0;
        String title = null;
        int reviewCommentCount = 0;
        int reviewStars = 0;
        String reviewStarsComment = null;

        // For example, a product with no review yields its id and title, 0 comments, 0 stars and a
        // null stars comment.
        id = DATA.getId();
        title = DATA.getTitle();
        reviewCommentCount = reviewCommentCount( DATA );
        reviewStars = reviewStars( DATA );
        reviewStarsComment = reviewStarsComment( DATA );

        ReviewUiModel reviewUiModel = new ReviewUiModel( id, title, reviewCommentCount, reviewStars, reviewStarsComment );

        return reviewUiModel;
    }
}
