/*
 * Implements OrderReturnTracking by holding the AnalyticsController passed in; the interface asks
 * for no methods, so none are defined.
 */
package orderreturn;

import analytics5.AnalyticsController;

public class OrderReturnTrackingImpl implements OrderReturnTracking {
    private final AnalyticsController analyticsController;

    public OrderReturnTrackingImpl(AnalyticsController analyticsController) {
        this.analyticsController = analyticsController;
    }
}
