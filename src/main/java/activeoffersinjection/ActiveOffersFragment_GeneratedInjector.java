package activeoffersinjection;

import de.lanvivex.coupons.ui.fragment.activeoffers.ActiveOffersFragment;

/**
 * Generated injector of ActiveOffersFragment: the fragment component implements it.
 */
public interface ActiveOffersFragment_GeneratedInjector {
    void handleEvent(ActiveOffersFragment fragment);
}
