/*
 * Sets the fragment's navController field to the given router; the fragment sees that router only
 * after this has run.
 */
package profilemenu;

import app.navigation3.AppRouter;
import de.lanvivex.profile.fragment.menu.ProfileFragment;

public final class ProfileFragmentInjector {

    public static void injectRouter(ProfileFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }
}
