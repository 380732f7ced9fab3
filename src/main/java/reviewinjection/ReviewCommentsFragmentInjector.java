package reviewinjection;

import de.lanvivex.review.ui.fragment.review.ReviewCommentsFragment;

/**
 * Generated injector of ReviewCommentsFragment: the fragment component implements it.
 */
public interface ReviewCommentsFragmentInjector {
    void injectReviewCommentsFragment(ReviewCommentsFragment fragment);
}
