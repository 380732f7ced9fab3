/*
 * Implements the empty CartAnalytics by holding an AnalyticsController, set once in the
 * constructor.
 */
package cartanalytics;

import analytics5.AnalyticsController;

public class CartAnalyticsImpl implements CartAnalytics {
    private final AnalyticsController analyticsController;

    public CartAnalyticsImpl(AnalyticsController analyticsController) {
        this.analyticsController = analyticsController;
    }
}
