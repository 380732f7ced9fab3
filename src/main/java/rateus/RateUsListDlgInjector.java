/*
 * Stores the given analytics controller in the dialog's analytics field, replacing any earlier
 * value.
 */
package rateus;

import de.lanvivex.rateus.fragment.RateUsListDlg;
import analytics5.AnalyticsController;

public final class RateUsListDlgInjector {

    public static void injectAnalytics(RateUsListDlg value, AnalyticsController analytics) {
        value.analytics = analytics;
    }
}
