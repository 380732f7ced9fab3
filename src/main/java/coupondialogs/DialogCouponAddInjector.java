package coupondialogs;

import de.lanvivex.coupons.ui.dialog.DialogCouponAdd;
import tracking.EventTracker;

public final class DialogCouponAddInjector {

    public static void injectTracker(DialogCouponAdd value, EventTracker tracker) {
        value.tracker = tracker;
    }
}
