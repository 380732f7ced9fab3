/*
 * Stores the given analytics controller in the RateFragment's analytics field, replacing any
 * earlier value.
 */
package rate;

import de.lanvivex.rateus.fragment.rate.RateFragment;
import analytics5.AnalyticsController;

public final class RateFragmentInjector {

    public static void injectAnalytics(RateFragment fragment, AnalyticsController analytics) {
        fragment.analytics = analytics;
    }
}
