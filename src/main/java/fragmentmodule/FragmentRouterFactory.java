/*
 * Provides a PaymentManager for a fragment by passing the fragment to the presenter factory's
 * create and returning its result unchanged.
 */
package fragmentmodule;

import androidx.fragment.app.Fragment;
import app.fragment2.FragmentPresenterFactory;
import app.payment.flow.PaymentManager;

public final class FragmentRouterFactory {

    public static PaymentManager provide(FragmentPresenterFactory fragmentPresenterFactory, Fragment fragment) {
        return fragmentPresenterFactory.create(fragment);
    }
}
