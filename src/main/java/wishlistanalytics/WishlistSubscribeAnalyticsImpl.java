/*
 * Keeps the analytics controller it is given and adds no behaviour beyond that.
 */
package wishlistanalytics;

import analytics5.AnalyticsController;

public class WishlistSubscribeAnalyticsImpl implements WishlistSubscribeAnalytics {
    /**
     * Set once by the constructor; final, so it never changes afterwards.
     */
    private final AnalyticsController analyticsController;

    public WishlistSubscribeAnalyticsImpl(AnalyticsController analyticsController) {
        this.analyticsController = analyticsController;
    }
}
