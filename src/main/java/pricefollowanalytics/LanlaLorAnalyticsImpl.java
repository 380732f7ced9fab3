/*
 * Implements LanlaLorAnalytics and keeps the AnalyticsController it is built with. It declares no
 * methods of its own.
 */
package pricefollowanalytics;

import analytics5.AnalyticsController;

public class LanlaLorAnalyticsImpl implements LanlaLorAnalytics {
    private final AnalyticsController analyticsController;

    public LanlaLorAnalyticsImpl(AnalyticsController analyticsController) {
        this.analyticsController = analyticsController;
    }
}
