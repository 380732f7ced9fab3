package plus.subscriptions;

import de.lanvivex.plus.ui.fragment.plans.PlusSubscriptionsFragment;

/**
 * Takes the fragment whose dependencies are to be bound, and returns nothing.
 */
public interface PlusSubscriptionsListener {
    void bindPlusSubscriptions(PlusSubscriptionsFragment plusSubscriptionsFragment);
}
