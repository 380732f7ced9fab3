package order.beldelix;

import de.lanvivex.checkout.ui.fragment.order.OrderSummaryFragment;

/**
 * Generated injector of OrderSummaryFragment: the fragment component implements it.
 */
public interface OrderSummaryFragmentInjector {
    void inject(OrderSummaryFragment fragment);
}
