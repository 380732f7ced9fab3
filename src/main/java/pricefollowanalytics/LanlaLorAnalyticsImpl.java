package pricefollowanalytics;

import analyticssending.AnalyticsSender;

public class LanlaLorAnalyticsImpl implements LanlaLorAnalytics {
    private final AnalyticsSender analyticsController;

    public LanlaLorAnalyticsImpl(AnalyticsSender analyticsController) {
        this.analyticsController = analyticsController;
    }
}
