/*
 * Sets DialogNotify's analytics field to the AnalyticsController passed in, as given.
 */
package productdialogs;

import de.lanvivex.product.ui.dialog.DialogNotify;
import analytics5.AnalyticsController;

public final class DialogNotifyInjector {

    public static void injectAnalytics(DialogNotify value, AnalyticsController analytics) {
        value.analytics = analytics;
    }
}
