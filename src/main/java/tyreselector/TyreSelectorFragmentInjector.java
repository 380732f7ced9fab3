/*
 * Declares the member-injection method for TyreSelectorFragment, plus a static step that writes
 * the AppRouter into its navController field.
 */
package tyreselector;

import app.navigation3.AppRouter;
import de.lanvivex.sd.tyres.impl.selector.fragment.TyreSelectorFragment;

public interface TyreSelectorFragmentInjector {

    void injectTyreSelectorFragment(TyreSelectorFragment fragment);

    static void injectAppRouter(TyreSelectorFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }
}
