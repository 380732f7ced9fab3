/*
 * Injects the router by writing it straight into the fragment's navController field, replacing any
 * earlier value.
 */
package garageui;

import app.navigation3.AppRouter;
import de.lanvivex.sd.garage.impl.garage.fragment.GarageFragment;

public final class GarageFragmentInjector {

    public static void injectRouter(GarageFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }
}
