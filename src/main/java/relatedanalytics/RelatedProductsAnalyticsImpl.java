/*
 * Keeps the analytics controller passed to the constructor in a final field, set once. The class
 * declares no methods.
 */
package relatedanalytics;

import analytics5.AnalyticsController;

public final class RelatedProductsAnalyticsImpl {
    private final AnalyticsController analyticsController;

    public RelatedProductsAnalyticsImpl(AnalyticsController analyticsController) {
        this.analyticsController = analyticsController;
    }
}
