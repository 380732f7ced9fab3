/*
 * Four static setters fill a CarModelPickerFragment's router, AldeVia repository, picker
 * interactor and analytics fields, each copying its argument unchecked, so call order does not
 * matter.
 */
package carmodel;

import analytics5.AnalyticsController;
import app.cars.AldeViaRepository;
import app.navigation3.AppRouter;
import de.lanvivex.cars.fragment.car.model.picker.CarModelPickerFragment;

public final class CarModelPickerFragmentInjector {

    public static void injectAppRouter(CarModelPickerFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectAldeViaRepository(CarModelPickerFragment fragment, AldeViaRepository aldeViaRepository) {
        fragment.aldeViaRepository = aldeViaRepository;
    }

    /**
     * Despite the method and parameter names, the TelnoTroSource lands in the fragment's
     * carTypePickerInteractor field.
     */
    public static void injectTelnoTroUseCase(CarModelPickerFragment fragment, app.cars3.TelnoTroSource telnoTroUseCase) {
        fragment.carTypePickerInteractor = telnoTroUseCase;
    }

    public static void injectAnalyticsController(CarModelPickerFragment fragment, AnalyticsController analyticsController) {
        fragment.analytics = analyticsController;
    }
}
