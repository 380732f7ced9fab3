/*
 * Sets an AboutListFragment's router field to the AppRouter passed in, by writing the field
 * directly.
 */
package aboutlist;

import app.navigation3.AppRouter;
import de.lanvivex.aboutpage.fragment.list.AboutListFragment;

public final class AboutListInjector {

    public static void injectRouter(AboutListFragment fragment, AppRouter activityNavigator) {
        fragment.router = activityNavigator;
    }
}
