package deeplinkproviders;

import analyticssending.AnalyticsSender;
import deeplinkanalytics.DeeplinkAnalytics;

public final class DeeplinkAnalyticsFactory {

    public static DeeplinkAnalytics provide(AnalyticsSender analyticsController) {
        return new DeeplinkAnalytics(analyticsController);
    }
}
