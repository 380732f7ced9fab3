/*
 * Sets the given AppRouter into the router field of TrophyDetailsFragment, as a static injection
 * step.
 */
package trophy;

import app.navigation3.AppRouter;
import de.lanvivex.trophy.event.trophydetails.TrophyDetailsFragment;

public final class TrophyDetailsFragmentInjector {

    public static void injectAppRouter(TrophyDetailsFragment fragment, AppRouter activityNavigator) {
        fragment.router = activityNavigator;
    }
}
