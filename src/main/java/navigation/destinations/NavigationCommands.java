/*
 * Navigation commands as suspending calls plus a flow of destinations, with a static helper that
 * fills in omitted arguments before navigating by route.
 */
package navigation.destinations;

import android.os.Bundle;

import kotlin.coroutines.Continuation;
import flow.Flow;
import app.navigation3.ScreenRequest;

public interface NavigationCommands {

    // Applies the default arguments of navigateToRoute before calling it.
    static Object navigateToRouteDefault(NavigationCommands navigationCommands, String str, Bundle bundle, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateTo");
        }
        // Bit 1 (value 2) marks bundle as omitted, so mask 2 sends a null bundle; str is always
        // passed through unchanged.
        if ((i & 2) != 0) {
            bundle = null;
        }
        return navigationCommands.navigateToRoute(str, bundle, continuation);
    }

    Object navigateToDestination(ScreenRequest screenRequest, Continuation continuation);

    Object navigateToRoute(String str, Bundle bundle, Continuation continuation);

    Flow getDestinations();
}
