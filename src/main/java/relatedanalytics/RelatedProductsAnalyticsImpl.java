package relatedanalytics;

import analyticssending.AnalyticsSender;

public final class RelatedProductsAnalyticsImpl {
    private final AnalyticsSender analyticsController;

    public RelatedProductsAnalyticsImpl(AnalyticsSender analyticsController) {
        this.analyticsController = analyticsController;
    }
}
