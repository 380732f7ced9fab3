package profilemenumodules;

import analytics5.AnalyticsController;
import profilemenuanalytics.ProfileMenuAnalytics;

public final class ProfileMenuAnalyticsFactory {

    /** The profile menu's rows report through the app's analytics controller. */
    public static ProfileMenuAnalytics provide(ProfileMenuModule profileMenuModule, AnalyticsController analyticsController) {
        return analyticsController::track;
    }
}
