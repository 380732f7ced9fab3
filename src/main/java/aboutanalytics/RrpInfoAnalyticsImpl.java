package aboutanalytics;

import analyticssending.AnalyticsSender;

public class RrpInfoAnalyticsImpl implements RrpInfoAnalytics {
    private final AnalyticsSender analyticsController;

    public RrpInfoAnalyticsImpl(AnalyticsSender analyticsController) {
        this.analyticsController = analyticsController;
    }
}
