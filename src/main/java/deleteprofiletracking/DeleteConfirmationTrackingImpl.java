package deleteprofiletracking;

import analytics5.AnalyticsController;

/** The deletion confirmation's tracker (DeleteProfileConfirmationViewModel takes it as a tracking.AnalyticsTracker). */
public final class DeleteConfirmationTrackingImpl implements tracking.AnalyticsTracker {
    private final AnalyticsController analyticsController;

    public DeleteConfirmationTrackingImpl(AnalyticsController analyticsController) {
        this.analyticsController = analyticsController;
    }

    /** The tree holds no event of these clicks; the delete click and the deletion keep the interface's defaults. */
    @Override
    public void trackClick() {
    }
}
