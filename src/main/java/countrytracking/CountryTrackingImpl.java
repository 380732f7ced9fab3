/*
 * CountryTracking implementation that keeps the AnalyticsController given to its constructor in a
 * final field.
 */
package countrytracking;

import analytics5.AnalyticsController;

public class CountryTrackingImpl implements CountryTracking {
    private final AnalyticsController analyticsController;

    public CountryTrackingImpl(AnalyticsController analyticsController) {
        this.analyticsController = analyticsController;
    }
}
