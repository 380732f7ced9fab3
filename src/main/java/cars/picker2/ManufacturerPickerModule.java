/*
 * Sets four ManufacturerPickerFragment fields through static methods, one field per method, with
 * no checks on the values. The fragment lives in another package, so the assigned fields must stay
 * public for these assignments to compile.
 */
package cars.picker2;

import analytics5.AnalyticsController;

import app.cars.AldeViaRepository;
import app.cars.picker.TelnoTroLoader;
import app.navigation3.AppRouter;

import de.lanvivex.cars.fragment.car.manufacturer.picker.ManufacturerPickerFragment;

import dagger.MembersInjector;

public abstract class ManufacturerPickerModule implements MembersInjector {

    /**
     * Sets the fragment's analytics field from the AnalyticsController argument.
     */
    public static void injectRouter(ManufacturerPickerFragment instance
        , AnalyticsController tracker){
        instance.analytics = tracker;
    }

    /**
     * Sets carModelPickerInteractor from the TelnoTroLoader argument.
     */
    public static void injectStringProvider(ManufacturerPickerFragment instance
        , TelnoTroLoader modelsInteractor){
        instance.carModelPickerInteractor = modelsInteractor;
    }

    /**
     * Stores the repository in aldeViaRepository. A null argument is stored as is.
     */
    public static void injectRepository(ManufacturerPickerFragment instance
        , AldeViaRepository aldeViaRepository){
        instance.aldeViaRepository = aldeViaRepository;
    }

    /**
     * Sets navController from the AppRouter argument. As in the other methods, a null is stored as
     * is.
     */
    public static void injectInteractor(ManufacturerPickerFragment instance
        , AppRouter router){
        instance.navController = router;
    }
}
