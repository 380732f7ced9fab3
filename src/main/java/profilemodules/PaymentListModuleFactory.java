package profilemodules;

import analyticssending.AnalyticsSender;

public final class PaymentListModuleFactory {

    public static PaymentListModule provide(PaymentListModule paymentListModule, AnalyticsSender analyticsController) {
        return new PaymentListModule(paymentListModule, analyticsController);
    }
}
