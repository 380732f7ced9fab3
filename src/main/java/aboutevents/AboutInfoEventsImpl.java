/*
 * Implements AboutInfoEvents around an AnalyticsController handed in through its constructor and
 * kept in a final field.
 */
package aboutevents;

import analytics5.AnalyticsController;

public class AboutInfoEventsImpl implements AboutInfoEvents {
    private final AnalyticsController analyticsController;

    public AboutInfoEventsImpl(AnalyticsController analyticsController) {
        this.analyticsController = analyticsController;
    }
}
