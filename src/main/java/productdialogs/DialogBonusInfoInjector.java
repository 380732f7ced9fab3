package productdialogs;

import app.navigation3.AppRouter;
import de.lanvivex.product.ui.dialog.DialogBonusInfo;
import tracking.EventTracker;

public final class DialogBonusInfoInjector {

    public static void injectRouter(DialogBonusInfo value, AppRouter activityNavigator) {
        value.route = activityNavigator;
    }

    public static void injectTracker(DialogBonusInfo value, EventTracker tracker) {
        value.tracker = tracker;
    }
}
