/*
 * Static setters that put an AppRouter and an AnalyticsController into a ChatEndFragment's fields;
 * each call writes one field and returns nothing.
 */
package chatend;

import analytics5.AnalyticsController;
import app.navigation3.AppRouter;
import de.lanvivex.support.fragment.end.ChatEndFragment;

public final class ChatEndFragmentInjector {

    public static void injectAppRouter(ChatEndFragment fragment, AppRouter activityNavigator) {
        fragment.appRouter = activityNavigator;
    }

    public static void injectAnalyticsController(ChatEndFragment fragment, AnalyticsController analyticsController) {
        fragment.analyticsController = analyticsController;
    }
}
