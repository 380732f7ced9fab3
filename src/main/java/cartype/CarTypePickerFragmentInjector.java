/*
 * Four static setters fill a CarTypePickerFragment's router, AldeVia repository, car manager and
 * analytics fields, each copying its argument unchecked.
 */
package cartype;

import analytics5.AnalyticsController;
import app.cars.AldeViaRepository;
import app.cars2.CarManager;
import app.navigation3.AppRouter;
import de.lanvivex.cars.fragment.car.type.picker.CarTypePickerFragment;

public final class CarTypePickerFragmentInjector {

    public static void injectAppRouter(CarTypePickerFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectAldeViaRepository(CarTypePickerFragment fragment, AldeViaRepository aldeViaRepository) {
        fragment.aldeViaRepository = aldeViaRepository;
    }

    /**
     * Takes a typed CarManager and writes it into carInteractorNew. CarEditFragmentInjector's
     * setter of the same name takes Object and writes carSelectionInteractor instead.
     */
    public static void injectCarSelectionInteractor(CarTypePickerFragment fragment, CarManager carSelectionInteractor) {
        fragment.carInteractorNew = carSelectionInteractor;
    }

    public static void injectAnalyticsController(CarTypePickerFragment fragment, AnalyticsController analyticsController) {
        fragment.analytics = analyticsController;
    }
}
