/*
 * Declares a single callback that receives a ReviewListFragment to bind.
 */
package reviewlist;

import de.lanvivex.review.ui.fragment.reviewlist.ReviewListFragment;

public interface ReviewListCallback {
    void bindReviewList(ReviewListFragment fragment);
}
