/*
 * Implements AboutListEvents around an AnalyticsController handed in through its constructor and
 * kept in a final field.
 */
package aboutevents;

import analytics5.AnalyticsController;

public class AboutListEventsImpl implements AboutListEvents {
    private final AnalyticsController analyticsController;

    public AboutListEventsImpl(AnalyticsController analyticsController) {
        this.analyticsController = analyticsController;
    }
}
