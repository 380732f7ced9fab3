package wishlistanalytics;

import analyticssending.AnalyticsSender;

public class WishlistSubscribeAnalyticsImpl implements WishlistSubscribeAnalytics {
    private final AnalyticsSender analyticsController;

    public WishlistSubscribeAnalyticsImpl(AnalyticsSender analyticsController) {
        this.analyticsController = analyticsController;
    }
}
