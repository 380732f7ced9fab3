/*
 * Sets the analytics controller on CarMultipleKbaBottomDialogFragment; a null argument is stored
 * as is.
 */
package caradd;

import analytics5.AnalyticsController;
import de.lanvivex.cars.fragment.add.CarMultipleKbaBottomDialogFragment;

public final class CarMultipleKbaBottomDialogFragmentInjector {

    /**
     * The value goes into the fragment's field named analytics.
     */
    public static void injectAnalyticsController(CarMultipleKbaBottomDialogFragment fragment, AnalyticsController analyticsController) {
        fragment.analytics = analyticsController;
    }
}
