package descriptionanalytics;

import analyticssending.AnalyticsSender;

public final class DescriptionAnalyticsImpl {
    private final AnalyticsSender analyticsController;

    public DescriptionAnalyticsImpl(AnalyticsSender analyticsController) {
        this.analyticsController = analyticsController;
    }
}
