package analytics10;

import de.lanvivex.domain.analytics.preferences.data.AnalyticServicesSelectionUI;

import vi1.Continuation;

public interface AnalyticServicesSelector {
    /**
     * Suspending call; its result arrives through the Continuation.
     */
    Object selectServices(AnalyticServicesSelectionUI analyticServicesSelectionUI, Continuation continuation);
}
