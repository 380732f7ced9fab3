/*
 * A static injection step that assigns the given AppRouter to the navController field of
 * TyreCriteriaInfoFragment.
 */
package tyrecriteria;

import app.navigation3.AppRouter;
import de.lanvivex.sd.tyres.impl.info.fragment.TyreCriteriaInfoFragment;

public final class TyreCriteriaInfoFragmentInjector {

    public static void injectAppRouter(TyreCriteriaInfoFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }
}
