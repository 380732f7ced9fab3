/*
 * Writes the given AnalyticsController directly into the dialog's analytics field, which must be
 * visible from this package.
 */
package coupondialogs;

import de.lanvivex.coupons.ui.dialog.DialogCouponAdd;
import analytics5.AnalyticsController;

public final class DialogCouponAddInjector {

    public static void injectAnalytics(DialogCouponAdd value, AnalyticsController analytics) {
        value.analytics = analytics;
    }
}
