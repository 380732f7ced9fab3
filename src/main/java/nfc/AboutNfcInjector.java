package nfc;

import app.navigation3.AppRouter;
import de.lanvivex.card.nfc.AboutNfcFragment;
import tracking.EventTracker;

public final class AboutNfcInjector {

    public static void injectTracker(AboutNfcFragment fragment, EventTracker tracker) {
        fragment.tracker = tracker;
    }

    public static void injectRouter(AboutNfcFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }
}
