/*
 * Implements OfferDetailsAnalytics, which has no members, and keeps the AnalyticsController passed
 * to its constructor in a final field.
 */
package offerdetailsanalytics;

import analytics5.AnalyticsController;

public class OfferDetailsAnalyticsImpl implements OfferDetailsAnalytics {
    private final AnalyticsController analyticsController;

    public OfferDetailsAnalyticsImpl(AnalyticsController analyticsController) {
        this.analyticsController = analyticsController;
    }
}
