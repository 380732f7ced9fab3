/*
 * Keeps the TrophyAnalytics given at construction in a final field for the tracker's lifetime.
 */
package trophytracking;

import app.trophy.analytics.TrophyAnalytics;

public final class TrophiesTracker {
    private final TrophyAnalytics trophyAnalytics;

    public TrophiesTracker(TrophyAnalytics trophyAnalytics) {
        this.trophyAnalytics = trophyAnalytics;
    }
}
