package paymentlist;

import de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListFragment;

/**
 * Generated injector of PaymentListFragment: the fragment component implements it.
 */
public interface PaymentListComponent {
    void injectFragment(PaymentListFragment fragment);
}
