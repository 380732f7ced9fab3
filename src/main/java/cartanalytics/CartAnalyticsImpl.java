package cartanalytics;

import analyticssending.AnalyticsSender;

public class CartAnalyticsImpl implements CartAnalytics {
    private final AnalyticsSender analyticsController;

    public CartAnalyticsImpl(AnalyticsSender analyticsController) {
        this.analyticsController = analyticsController;
    }
}
