package coupondialogs;

import de.lanvivex.coupons.ui.dialog.DialogCouponAdd;
import analytics.AnalyticsTracker;

public final class DialogCouponAddInjector {

    public static void injectAnalytics(DialogCouponAdd value, AnalyticsTracker analytics) {
        value.analytics = analytics;
    }
}
