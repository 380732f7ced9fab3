package offerdetailsanalytics;

import analyticssending.AnalyticsSender;

public class OfferDetailsAnalyticsImpl implements OfferDetailsAnalytics {
    private final AnalyticsSender analyticsController;

    public OfferDetailsAnalyticsImpl(AnalyticsSender analyticsController) {
        this.analyticsController = analyticsController;
    }
}
