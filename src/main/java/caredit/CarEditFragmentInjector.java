/*
 * Seven static setters fill a CarEditFragment's fields, each copying its argument into one field
 * with no check, so a null argument leaves that field null and a second call replaces the first
 * value.
 */
package caredit;

import analytics5.AnalyticsController;
import app.cars.AldeViaRepository;
import app.navigation3.AppRouter;
import carremote.CarRemoteSource;
import de.lanvivex.cars.fragment.edit.CarEditFragment;

public final class CarEditFragmentInjector {

    public static void injectAppRouter(CarEditFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectAldeViaRepository(CarEditFragment fragment, AldeViaRepository aldeViaRepository) {
        fragment.aldeViaRepository = aldeViaRepository;
    }

    /**
     * This setter and the two use-case setters below take Object, so the fragment fields they
     * write are typed Object too, and the compiler cannot catch a wrong value passed to them.
     */
    public static void injectCarSelectionInteractor(CarEditFragment fragment, Object carSelectionInteractor) {
        fragment.carSelectionInteractor = carSelectionInteractor;
    }

    public static void injectCarRemoteSource(CarEditFragment fragment, CarRemoteSource carRemoteSource) {
        fragment.carRemoteSource = carRemoteSource;
    }

    public static void injectCarFormUseCase(CarEditFragment fragment, Object carFormUseCase) {
        fragment.carFormUseCase = carFormUseCase;
    }

    public static void injectTelnoTroUseCase(CarEditFragment fragment, Object telnoTroUseCase) {
        fragment.telnoTroUseCase = telnoTroUseCase;
    }

    public static void injectAnalyticsController(CarEditFragment fragment, AnalyticsController analyticsController) {
        fragment.analytics = analyticsController;
    }
}
