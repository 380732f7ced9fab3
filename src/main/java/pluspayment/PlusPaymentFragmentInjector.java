/*
 * Sets PlusPaymentFragment's analytics field to the AnalyticsController passed in. It is the only
 * dependency set here.
 */
package pluspayment;

import analytics5.AnalyticsController;
import de.lanvivex.checkout.plus.ui.fragment.payment.PlusPaymentFragment;

public final class PlusPaymentFragmentInjector {

    public static void injectAnalyticsController(PlusPaymentFragment fragment, AnalyticsController analyticsController) {
        fragment.analytics = analyticsController;
    }
}
