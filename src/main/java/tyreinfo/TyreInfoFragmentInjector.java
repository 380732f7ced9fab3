/*
 * A static injection step that puts the given AnalyticsController into the analytics field of
 * TyreInfoFragment.
 */
package tyreinfo;

import analytics5.AnalyticsController;
import de.lanvivex.product.ui.fragment.tyre.info.TyreInfoFragment;

public final class TyreInfoFragmentInjector {

    public static void injectAnalyticsController(TyreInfoFragment fragment, AnalyticsController analyticsController) {
        fragment.analytics = analyticsController;
    }
}
