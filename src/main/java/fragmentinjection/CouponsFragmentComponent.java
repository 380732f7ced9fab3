package fragmentinjection;

import de.lanvivex.coupons.ui.fragment.CouponsFragment;

/**
 * Generated injector of CouponsFragment: the fragment component implements it.
 */
public interface CouponsFragmentComponent {
    void injectCouponsFragment(CouponsFragment fragment);
}
