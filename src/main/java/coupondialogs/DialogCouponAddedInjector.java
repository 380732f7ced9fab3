package coupondialogs;

import app.navigation3.AppRouter;
import de.lanvivex.coupons.ui.dialog.DialogCouponAdded;

public final class DialogCouponAddedInjector {

    public static void injectRouter(DialogCouponAdded value, AppRouter activityNavigator) {
        value.router = activityNavigator;
    }

    public static void injectCouponsRepository(DialogCouponAdded value, Object couponsRepository) {
        value.couponsRepository = couponsRepository;
    }
}
