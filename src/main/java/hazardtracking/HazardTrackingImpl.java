/*
 * Keeps the AnalyticsController passed to its constructor in a private final field, set once.
 */
package hazardtracking;

import analytics5.AnalyticsController;

public final class HazardTrackingImpl {
    private final AnalyticsController analyticsController;

    public HazardTrackingImpl(AnalyticsController analyticsController) {
        this.analyticsController = analyticsController;
    }
}
