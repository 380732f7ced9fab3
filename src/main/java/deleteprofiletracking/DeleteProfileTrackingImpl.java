package deleteprofiletracking;

import analytics5.AnalyticsController;

/** The deletion info screen's tracker (DeleteProfileViewModel takes it as a tracking.AnalyticsTracker). */
public final class DeleteProfileTrackingImpl implements tracking.AnalyticsTracker {
    private final AnalyticsController analyticsController;

    public DeleteProfileTrackingImpl(AnalyticsController analyticsController) {
        this.analyticsController = analyticsController;
    }

    /** The tree holds no event of this click (the screen itself is reported through DeleteProfileKit). */
    @Override
    public void trackClick() {
    }
}
