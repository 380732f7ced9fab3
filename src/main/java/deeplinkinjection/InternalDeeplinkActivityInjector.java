/*
 * Static setters that each place one dependency, the launch navigator or the deep-link handler,
 * into a field of InternalDeeplinkActivity.
 */
package deeplinkinjection;

import de.lanvivex.deeplink.activity.InternalDeeplinkActivity;
import app.deeplink5.DeepLinkHandler;
import app.launch.LaunchNavigator;

public final class InternalDeeplinkActivityInjector {

    public static void injectDeeplinkResolver(InternalDeeplinkActivity activity, LaunchNavigator deeplinkResolver) {
        // The resolver goes to deeplinkActionHelper and the launcher to excludeDeep.
        activity.deeplinkActionHelper = deeplinkResolver;
    }

    public static void injectDeeplinkLauncher(InternalDeeplinkActivity activity, DeepLinkHandler deeplinkLauncher) {
        activity.excludeDeep = deeplinkLauncher;
    }
}
