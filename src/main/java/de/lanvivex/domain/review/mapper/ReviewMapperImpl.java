/*
 * Converts API Review objects into ReviewUI models. The nested Like block is flattened into
 * separate like, dislike and state values, and the status enum is translated. mapList calls
 * toReviewUi for each element, and toReviewUi relies on the extract helpers and mapStatus.
 */
package de.lanvivex.domain.review.mapper;

import de.lanvivex.core.models.api.response.review.Like;
import de.lanvivex.core.models.api.response.review.Review;
import de.lanvivex.domain.review.data.ReviewUI;

import java.util.ArrayList;
import java.util.List;

public class ReviewMapperImpl implements ReviewMapper {

    @Override
    public ArrayList mapList(List reviews) {
        if ( reviews == null ) {
            return null;
        }

        // Unlike the other list mappers, this list is not presized, and the method returns the
        // concrete ArrayList type.
        ArrayList list = new ArrayList<>();
        for ( Review review : (List<Review>) reviews ) {
            list.add( toReviewUi( review ) );
        }

        return list;
    }

    /**
     * Преобразование Review в ReviewUI
     */
    public ReviewUI toReviewUi(Review review) {
        if ( review == null ) {
            return null;
        }

        ReviewUI.Status status = mapStatus( review.getStatus() );
        // A review with no status becomes NONE, so the UI model never carries a null status.
        if ( status == null ) {
            status = ReviewUI.Status.NONE;
        }
        boolean isExpanded = false; // значение по умолчанию
        int id = review.getId();
        String type = review.getType();
        int rating = review.getRating();
        String text = review.getText();
        String customerName = review.getCustomerName();
        String date = review.getDate();
        int languageId = review.getLanguageId();
        int countryId = review.getCountryId();
        int parentId = review.getParentId();
        int childrenCount = review.getChildrenCount();

        // Извлекаем данные из лайков
        int countLikes = extractLikesCount(review);
        int countDislikes =extractDislikesCount(review);
        int likeState = extractLikeState(review);

        // isExpanded is always false here, and null is always passed in the slot between countryId
        // and parentId.
        ReviewUI reviewUI = new ReviewUI(id, type, rating, text, customerName, date, languageId, isExpanded, countryId, null, parentId, childrenCount, countLikes, countDislikes, likeState, status);

        return reviewUI;
    }

    /**
     * When the review has no Like block, all three extract helpers return 0. A missing block
     * therefore reads as zero likes, zero dislikes and state 0.
     */
    public final int extractLikesCount(Review review) {
        Like likes = review.getLikes();
        if (likes == null) {
            return 0;
        }
        return likes.getCountLikes();
    }

    public final int extractDislikesCount(Review review) {
        Like likes = review.getLikes();
        if (likes == null) {
            return 0;
        }
        return likes.getCountDislikes();
    }

    public final int extractLikeState(Review review) {
        Like likes = review.getLikes();
        if (likes == null) {
            return 0;
        }
        return likes.getState();
    }

    public ReviewUI.Status mapStatus(Review.Status status) {
        if ( status == null ) {
            return null;
        }

        ReviewUI.Status status1;

        // VERIFIED and NONE map to the constants of the same name. Any other Review.Status
        // constant throws IllegalArgumentException instead of being mapped silently.
        switch ( status ) {
            case VERIFIED: status1 = ReviewUI.Status.VERIFIED;
                break;
            case NONE: status1 = ReviewUI.Status.NONE;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + status );
        }

        return status1;
    }
}
