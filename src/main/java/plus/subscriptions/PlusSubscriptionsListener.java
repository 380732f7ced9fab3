/*
 * Declares two callbacks that each receive the same fragment type, and the interface itself sets
 * no order between injecting and binding.
 */
package plus.subscriptions;

import de.lanvivex.plus.ui.fragment.plans.PlusSubscriptionsFragment;

public interface PlusSubscriptionsListener {
    /**
     * Hilt_PlusSubscriptionsFragment injects its fragment through this.
     */
    void injectPlusSubscriptionsFragment(PlusSubscriptionsFragment plusSubscriptionsFragment);

    void bindPlusSubscriptions(PlusSubscriptionsFragment plusSubscriptionsFragment);
}
