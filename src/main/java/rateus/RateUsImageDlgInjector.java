/*
 * Stores the given analytics controller in the dialog's analytics field, replacing any earlier
 * value.
 */
package rateus;

import de.lanvivex.rateus.fragment.RateUsImageDlg;
import analytics5.AnalyticsController;

public final class RateUsImageDlgInjector {

    public static void injectAnalytics(RateUsImageDlg value, AnalyticsController analytics) {
        value.analytics = analytics;
    }
}
