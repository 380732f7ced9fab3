package descriptionanalytics;

import analytics5.AnalyticsController;

public final class DescriptionAnalyticsImpl {
    private final AnalyticsController analyticsController;

    public DescriptionAnalyticsImpl(AnalyticsController analyticsController) {
        this.analyticsController = analyticsController;
    }
}
