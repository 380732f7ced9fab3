package deeplinkinjection;

import de.lanvivex.deeplink.activity.InternalDeeplinkActivity;
import deeplinklaunch.DeeplinkLauncher;
import deeplinkresolving.DeeplinkResolver;

public final class InternalDeeplinkActivityInjector {

    public static void injectDeeplinkResolver(InternalDeeplinkActivity activity, DeeplinkResolver deeplinkResolver) {
        activity.deeplinkResolver = deeplinkResolver;
    }

    public static void injectDeeplinkLauncher(InternalDeeplinkActivity activity, DeeplinkLauncher deeplinkLauncher) {
        activity.deeplinkLauncher = deeplinkLauncher;
    }
}
