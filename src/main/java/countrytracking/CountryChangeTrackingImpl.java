/*
 * Implements CountryChangeTracking by holding, in a final field, the AnalyticsController that its
 * constructor receives.
 */
package countrytracking;

import analytics5.AnalyticsController;

public class CountryChangeTrackingImpl implements CountryChangeTracking {
    private final AnalyticsController analyticsController;

    public CountryChangeTrackingImpl(AnalyticsController analyticsController) {
        this.analyticsController = analyticsController;
    }
}
