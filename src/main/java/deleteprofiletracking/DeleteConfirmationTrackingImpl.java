package deleteprofiletracking;

import analytics5.AnalyticsController;

public final class DeleteConfirmationTrackingImpl {
    private final AnalyticsController analyticsController;

    public DeleteConfirmationTrackingImpl(AnalyticsController analyticsController) {
        this.analyticsController = analyticsController;
    }
}
