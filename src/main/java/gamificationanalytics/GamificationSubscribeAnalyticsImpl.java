package gamificationanalytics;

import analyticssending.AnalyticsSender;

public class GamificationSubscribeAnalyticsImpl implements GamificationSubscribeAnalytics {
    private final AnalyticsSender analyticsController;

    public GamificationSubscribeAnalyticsImpl(AnalyticsSender analyticsController) {
        this.analyticsController = analyticsController;
    }
}
