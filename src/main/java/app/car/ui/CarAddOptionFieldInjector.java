/*
 * Static setters that write dependencies into fields of a CarAddOptionFragment, one setter per
 * field: a ScreenConfigLoader, an AppRouter, three TelnoTro types, an AldeViaRepository, a
 * CarManager and an AnalyticsController. Each method is a single plain assignment with no null
 * check, so passing null clears that field. The setters write distinct fields, so the order in
 * which they are called does not matter, but the fragment must already exist.
 */
package app.car.ui;

import de.lanvivex.cars.fragment.add.CarAddOptionFragment;

import analytics5.AnalyticsController;

import app.cars2.CarManager;

import app.cars.AldeViaRepository;

import cars.picker.TelnoTroRepository;

import app.cars.picker.TelnoTroLoader;

import app.navigation3.AppRouter;

import screenconfig.ScreenConfigLoader;

import app.cars3.TelnoTroSource;

import app.di.FragmentInjectable;

public abstract class CarAddOptionFieldInjector implements FragmentInjectable {

    /**
     * Setter names do not match the field names they fill; setTracker, for example, fills
     * configInteractor2.
     */
    public static void setTracker(CarAddOptionFragment fragment, ScreenConfigLoader interactor) {
        fragment.configInteractor2 = interactor;
    }

    public static void setNavigator(CarAddOptionFragment fragment, AppRouter navController) {
        fragment.navController = navController;
    }

    public static void setLookup(CarAddOptionFragment fragment, TelnoTroSource interactor) {
        fragment.carTypePickerInteractor = interactor;
    }

    public static void setAdapter(CarAddOptionFragment fragment, TelnoTroRepository interactor) {
        fragment.manufacturerPickerInteractor = interactor;
    }

    public static void setKbaHelper(CarAddOptionFragment fragment, TelnoTroLoader interactor) {
        fragment.carModelPickerInteractor = interactor;
    }

    public static void setCs(CarAddOptionFragment fragment, AldeViaRepository csRepository) {
        fragment.aldeViaRepository = csRepository;
    }

    public static void setCarRepository(CarAddOptionFragment fragment, CarManager carInteractor) {
        fragment.carInteractorNew = carInteractor;
    }

    public static void setPresenter(CarAddOptionFragment fragment, AnalyticsController presenter) {
        fragment.analytics = presenter;
    }
}
