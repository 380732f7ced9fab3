/*
 * Stores the analytics controller from its constructor in a final field; the class declares no
 * methods that read it.
 */
package gamificationanalytics;

import analytics5.AnalyticsController;

public class GamificationSubscribeAnalyticsImpl implements GamificationSubscribeAnalytics {
    private final AnalyticsController analyticsController;

    public GamificationSubscribeAnalyticsImpl(AnalyticsController analyticsController) {
        this.analyticsController = analyticsController;
    }
}
