package appproviders;

import analytics.AnalyticsTracker;
import app.di.factories2.AppProvidersModule;
import trophytracking.TrophiesTracker;

public final class TrophiesTrackerFactory {

    public static TrophiesTracker create(AppProvidersModule appProvidersModule, AnalyticsTracker trophyAnalyticsTracker) {
        return new TrophiesTracker(trophyAnalyticsTracker);
    }
}
