/*
 * Writes an AddressFragment's tracker and router fields from the EventTracker and AppRouter passed
 * in. Each static method sets one field directly.
 */
package addressui;

import app.navigation3.AppRouter;
import de.lanvivex.address.addoreditaddress.AddressFragment;
import tracking.EventTracker;

public final class AddressFragmentInjector {

    public static void injectTracker(AddressFragment fragment, EventTracker tracker) {
        fragment.tracker = tracker;
    }

    public static void injectRouter(AddressFragment fragment, AppRouter activityNavigator) {
        fragment.router = activityNavigator;
    }
}
