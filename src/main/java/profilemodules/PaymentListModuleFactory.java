/*
 * Returns a newly built PaymentListModule from the given module and analytics controller each
 * call, never the instance passed in.
 */
package profilemodules;

import analytics5.AnalyticsController;

public final class PaymentListModuleFactory {

    public static PaymentListModule provide(PaymentListModule paymentListModule, AnalyticsController analyticsController) {
        return new PaymentListModule(paymentListModule, analyticsController);
    }
}
