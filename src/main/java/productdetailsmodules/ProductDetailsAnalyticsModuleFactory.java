package productdetailsmodules;

import analyticssending.AnalyticsSender;

public final class ProductDetailsAnalyticsModuleFactory {

    public static ProductDetailsAnalyticsModule provide(ProductDetailsAnalyticsModule productDetailsAnalyticsModule, AnalyticsSender analyticsController) {
        return new ProductDetailsAnalyticsModule(productDetailsAnalyticsModule, analyticsController);
    }
}
