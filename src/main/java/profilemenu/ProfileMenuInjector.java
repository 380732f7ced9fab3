package profilemenu;

import de.lanvivex.profile.fragment.menu.ProfileFragment;

/**
 * Generated injector of ProfileFragment: the fragment component implements it.
 */
public interface ProfileMenuInjector {
    void injectProfileFragment(ProfileFragment fragment);
}
