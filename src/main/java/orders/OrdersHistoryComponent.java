package orders;

import de.lanvivex.profile.fragment.history.list.OrdersHistoryFragment;

/**
 * Generated injector of OrdersHistoryFragment: the fragment component implements it.
 */
public interface OrdersHistoryComponent {
    void inject(OrdersHistoryFragment fragment);
}
