package notificationsettingsanalytics;

import analyticssending.AnalyticsSender;

public class NotificationSettingsAnalyticsImpl implements NotificationSettingsAnalytics {
    private final AnalyticsSender analyticsController;

    public NotificationSettingsAnalyticsImpl(AnalyticsSender analyticsController) {
        this.analyticsController = analyticsController;
    }
}
