/*
 * Supplies one static setter for each dependency of CarAddOptionFragment. Each setter writes its
 * argument straight into a fragment field, with no checks, so a null argument is stored as null.
 * The use cases, the interactor and the form helper are typed Object here, so any value is
 * accepted for them.
 */
package caradd;

import analytics5.AnalyticsController;
import app.cars.AldeViaRepository;
import app.navigation3.AppRouter;
import carremote.CarRemoteSource;
import de.lanvivex.cars.fragment.add.CarAddOptionFragment;

public final class CarAddOptionFragmentInjector {

    /**
     * The parameter is named activityNavigator, but the value goes into the fragment's appRouter
     * field.
     */
    public static void injectAppRouter(CarAddOptionFragment fragment, AppRouter activityNavigator) {
        fragment.appRouter = activityNavigator;
    }

    /**
     * Takes Object, so the type is not checked at this call; a mismatch would only appear where
     * the fragment uses the field.
     */
    public static void injectCarSelectionInteractor(CarAddOptionFragment fragment, Object carSelectionInteractor) {
        fragment.carSelectionInteractor = carSelectionInteractor;
    }

    public static void injectCarRemoteSource(CarAddOptionFragment fragment, CarRemoteSource carRemoteSource) {
        fragment.carRemoteSource = carRemoteSource;
    }

    public static void injectCarFormUseCase(CarAddOptionFragment fragment, Object carFormUseCase) {
        fragment.carFormUseCase = carFormUseCase;
    }

    public static void injectTelnoTroUseCase(CarAddOptionFragment fragment, Object telnoTroUseCase) {
        fragment.telnoTroUseCase = telnoTroUseCase;
    }

    public static void injectAldeViaRepository(CarAddOptionFragment fragment, AldeViaRepository aldeViaRepository) {
        fragment.aldeViaRepository = aldeViaRepository;
    }

    public static void injectCarFormHelper(CarAddOptionFragment fragment, Object carFormHelper) {
        fragment.carFormHelper = carFormHelper;
    }

    public static void injectAnalyticsController(CarAddOptionFragment fragment, AnalyticsController analyticsController) {
        fragment.analyticsController = analyticsController;
    }
}
