/*
 * Each create call returns a fresh TrophiesTracker that wraps the given TrophyAnalytics, so
 * callers share no tracker through this factory.
 */
package appproviders;

import app.trophy.analytics.TrophyAnalytics;
import app.di.factories2.AppProvidersModule;
import trophytracking.TrophiesTracker;

public final class TrophiesTrackerFactory {

    public static TrophiesTracker create(AppProvidersModule appProvidersModule, TrophyAnalytics trophyAnalyticsTracker) {
        return new TrophiesTracker(trophyAnalyticsTracker);
    }
}
