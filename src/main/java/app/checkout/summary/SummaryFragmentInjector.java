/*
 * Field setters used to inject a SummaryFragment: setHandler stores an AnalyticsController in the
 * fragment's analytics field, and setPresenter stores an AppRouter in its navController field,
 * each writing straight into the given instance.
 */
package app.checkout.summary;

import de.lanvivex.checkout.ui.fragment.summary.SummaryFragment;

import analytics5.AnalyticsController;
import app.navigation3.AppRouter;
import app.di.FragmentInjectable;

public abstract class SummaryFragmentInjector implements FragmentInjectable {

    public static void setHandler(SummaryFragment instance, AnalyticsController value) {
        instance.analytics = value;
    }

    public static void setPresenter(SummaryFragment instance, AppRouter value) {
        instance.navController = value;
    }
}
