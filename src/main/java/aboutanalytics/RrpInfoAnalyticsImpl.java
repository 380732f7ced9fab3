/*
 * Implements RrpInfoAnalytics around an AnalyticsController handed in through its constructor and
 * kept in a final field.
 */
package aboutanalytics;

import analytics5.AnalyticsController;

public class RrpInfoAnalyticsImpl implements RrpInfoAnalytics {
    private final AnalyticsController analyticsController;

    public RrpInfoAnalyticsImpl(AnalyticsController analyticsController) {
        this.analyticsController = analyticsController;
    }
}
