package plusorder;

import de.lanvivex.checkout.plus.ui.fragment.order.PlusOrderSummaryFragment;

/**
 * Generated injector of PlusOrderSummaryFragment: the fragment component implements it.
 */
public interface ViewDataBindingBase3 {
    void injectPlusOrderSummaryFragment(PlusOrderSummaryFragment fragment);
}
