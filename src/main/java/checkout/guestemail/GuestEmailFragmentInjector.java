package checkout.guestemail;

import de.lanvivex.checkout.ui.fragment.guest.GuestEmailFragment;

/**
 * Generated injector of GuestEmailFragment: the fragment component implements it.
 */
public interface GuestEmailFragmentInjector {
    void inject(GuestEmailFragment fragment);
}
