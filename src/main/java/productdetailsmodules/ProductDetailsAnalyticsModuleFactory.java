/*
 * provide returns a new ProductDetailsAnalyticsModule, built from the module and the
 * AnalyticsController passed in, on each call.
 */
package productdetailsmodules;

import analytics5.AnalyticsController;

public final class ProductDetailsAnalyticsModuleFactory {

    public static ProductDetailsAnalyticsModule provide(ProductDetailsAnalyticsModule productDetailsAnalyticsModule, AnalyticsController analyticsController) {
        return new ProductDetailsAnalyticsModule(productDetailsAnalyticsModule, analyticsController);
    }
}
