package pluspayment;

import de.lanvivex.checkout.plus.ui.fragment.payment.PlusPaymentFragment;

/**
 * Generated injector of PlusPaymentFragment: the fragment component implements it.
 */
public interface ProductActionEvent {
    void injectPlusPaymentFragment(PlusPaymentFragment fragment);
}
