package checkout;

import de.lanvivex.profile.fragment.history.payment.OrderPaymentFragment;

/**
 * Generated injector of OrderPaymentFragment: the fragment component implements it.
 */
public interface CheckoutView {
    void inject(OrderPaymentFragment fragment);
}
