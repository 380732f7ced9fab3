package reviewinfo;

import de.lanvivex.aboutpage.fragment.info.review.ReviewInfoFragment;

/**
 * Generated injector of ReviewInfoFragment: the fragment component implements it.
 */
public interface ReviewInfoFragment_GeneratedInjector {
    void injectReviewInfoFragment(ReviewInfoFragment fragment);
}
