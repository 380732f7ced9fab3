/*
 * Contract for giving an OrderPackageItemsFragment its dependencies in one inject call.
 */
package app.orderitems2;

import de.lanvivex.profile.fragment.history.items.OrderPackageItemsFragment;

public interface OrderPackageItemsInjector {
    void inject(OrderPackageItemsFragment f);
}
