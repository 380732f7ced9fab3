/*
 * bindPresenter stores the given AnalyticsController in the fragment's public analytics field and
 * does nothing else.
 */
package app.rateus;

import analytics5.AnalyticsController;
import de.lanvivex.rateus.fragment.rate.RateFragment;
import app.di.FragmentInjectable;

/**
 * Binder for the {@code RateFragment}.
 */
public abstract class RateFragmentBinder implements FragmentInjectable {

    public static void bindPresenter(
            RateFragment fragment,
            AnalyticsController analytics
    ) {
        fragment.analytics = analytics;
    }

}
