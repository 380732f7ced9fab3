package emailconfirmtracking;

import analytics5.AnalyticsController;

public final class EmailConfirmTrackingImpl {
    private final AnalyticsController analyticsController;

    public EmailConfirmTrackingImpl(AnalyticsController analyticsController) {
        this.analyticsController = analyticsController;
    }
}
