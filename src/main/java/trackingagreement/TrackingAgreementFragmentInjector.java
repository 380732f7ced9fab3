/*
 * Gives a TrackingAgreementFragment its translation manager and router by assigning its fields
 * directly; the two static methods are independent and may run in either order.
 */
package trackingagreement;

import app.navigation3.AppRouter;
import app.translation2.TranslationManager;
import de.lanvivex.gdpr.agreement.TrackingAgreementFragment;

public final class TrackingAgreementFragmentInjector {

    public static void injectTranslationManager(TrackingAgreementFragment fragment, TranslationManager translationManager) {
        fragment.translationService = translationManager;
    }

    public static void injectAppRouter(TrackingAgreementFragment fragment, AppRouter activityNavigator) {
        fragment.controller = activityNavigator;
    }
}
