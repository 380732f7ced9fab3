/*
 * Stores an analytics controller and an app router directly into an AboutNfcFragment's fields, one
 * static call for each, without null checks.
 */
package nfc;

import app.navigation3.AppRouter;
import de.lanvivex.card.nfc.AboutNfcFragment;
import analytics5.AnalyticsController;

public final class AboutNfcInjector {

    public static void injectAnalytics(AboutNfcFragment fragment, AnalyticsController analytics) {
        fragment.analytics = analytics;
    }

    /**
     * The router goes into the field named navController.
     */
    public static void injectRouter(AboutNfcFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }
}
