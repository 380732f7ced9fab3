/*
 * Assigns the given AppRouter to a PaymentListFragment's router field; the fragment then holds
 * that instance.
 */
package paymentlist;

import app.navigation3.AppRouter;
import de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListFragment;

public final class PaymentListFragmentInjector {

    public static void injectAppRouter(PaymentListFragment fragment, AppRouter activityNavigator) {
        fragment.router = activityNavigator;
    }
}
