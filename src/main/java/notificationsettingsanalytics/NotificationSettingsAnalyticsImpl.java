/*
 * Implements NotificationSettingsAnalytics, which has no members, and keeps the
 * AnalyticsController passed to its constructor in a final field.
 */
package notificationsettingsanalytics;

import analytics5.AnalyticsController;

public class NotificationSettingsAnalyticsImpl implements NotificationSettingsAnalytics {
    private final AnalyticsController analyticsController;

    public NotificationSettingsAnalyticsImpl(AnalyticsController analyticsController) {
        this.analyticsController = analyticsController;
    }
}
