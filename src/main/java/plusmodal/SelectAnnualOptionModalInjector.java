/*
 * Sets SelectAnnualOptionModalFragment's one dependency here: injectRouter stores the AppRouter,
 * as passed, in the fragment's navigator field.
 */
package plusmodal;

import app.navigation3.AppRouter;
import de.lanvivex.plus.ui.view.modal.selectplanmodal.SelectAnnualOptionModalFragment;

public final class SelectAnnualOptionModalInjector {

    public static void injectRouter(SelectAnnualOptionModalFragment fragment, AppRouter activityNavigator) {
        fragment.navigator = activityNavigator;
    }
}
