/*
 * Declares one method that takes a WriteReviewFragment as its injection target.
 */
package app.review.inject;

import de.lanvivex.review.ui.fragment.writereview.WriteReviewFragment;

public interface WriteReviewInjector {
    void injectWriteReview(WriteReviewFragment target);
}
