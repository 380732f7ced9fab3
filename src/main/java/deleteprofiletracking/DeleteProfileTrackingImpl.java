package deleteprofiletracking;

import analytics5.AnalyticsController;

public final class DeleteProfileTrackingImpl {
    private final AnalyticsController analyticsController;

    public DeleteProfileTrackingImpl(AnalyticsController analyticsController) {
        this.analyticsController = analyticsController;
    }
}
