package ugcinjection;

import de.lanvivex.coupons.ui.fragment.ugs.UserGeneratedContentFragment;

/**
 * Generated injector of UserGeneratedContentFragment: the fragment component implements it.
 */
public interface UserGeneratedContentFragment_GeneratedInjector {
    void handleEvent(UserGeneratedContentFragment fragment);
}
