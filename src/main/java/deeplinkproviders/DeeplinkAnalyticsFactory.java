/*
 * Builds a new DeeplinkAnalytics around the given analytics controller on each call.
 */
package deeplinkproviders;

import analytics5.AnalyticsController;
import deeplinkanalytics.DeeplinkAnalytics;

public final class DeeplinkAnalyticsFactory {

    public static DeeplinkAnalytics provide(AnalyticsController analyticsController) {
        return new DeeplinkAnalytics(analyticsController);
    }
}
