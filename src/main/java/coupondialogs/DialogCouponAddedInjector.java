/*
 * Field injection for DialogCouponAdded: one static method sets route to the AppRouter and the
 * other sets localStorage. They are independent and can run in any order.
 */
package coupondialogs;

import app.navigation3.AppRouter;
import app.prefs2.KeyValueStorage;
import de.lanvivex.coupons.ui.dialog.DialogCouponAdded;

public final class DialogCouponAddedInjector {

    public static void injectRouter(DialogCouponAdded value, AppRouter activityNavigator) {
        value.route = activityNavigator;
    }

    public static void injectLocalStorage(DialogCouponAdded value, KeyValueStorage localStorage) {
        value.localStorage = localStorage;
    }
}
