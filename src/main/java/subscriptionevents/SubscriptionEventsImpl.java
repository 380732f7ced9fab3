/*
 * Implements the empty SubscriptionEvents interface and keeps the AnalyticsController passed to
 * its constructor in a final field.
 */
package subscriptionevents;

import analytics5.AnalyticsController;

public class SubscriptionEventsImpl implements SubscriptionEvents {
    private final AnalyticsController analyticsController;

    public SubscriptionEventsImpl(AnalyticsController analyticsController) {
        this.analyticsController = analyticsController;
    }
}
