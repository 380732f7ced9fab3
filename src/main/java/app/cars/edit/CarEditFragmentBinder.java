/*
 * Static setters that write each dependency straight into a field of CarEditFragment. No setter
 * reads or checks its argument, so a null is stored as given, and a repeated call replaces the
 * earlier value. The calls are independent and may run in any order. Callers pass the fragment
 * explicitly.
 */
package app.cars.edit;

import de.lanvivex.cars.fragment.edit.CarEditFragment;

import app.navigation3.AppRouter;

import analytics5.AnalyticsController;

import app.cars2.CarManager;

import app.cars.AldeViaRepository;

import app.cars.picker.TelnoTroLoader;

import app.cars3.TelnoTroSource;

import cars.picker.TelnoTroRepository;

/**
 * Sets the injected dependencies on {@link CarEditFragment}.
 */
public abstract class CarEditFragmentBinder implements dagger.MembersInjector {

    public static void injectAnalytics(CarEditFragment fragment, AnalyticsController analytics) {
        fragment.analytics = analytics;
    }

    /**
     * The stored field names differ from the injected types: CarManager goes into
     * carInteractorNew, the TelnoTro types go into the three picker interactors, and AppRouter
     * goes into navController.
     */
    public static void injectCarManager(CarEditFragment fragment, CarManager carManager) {
        fragment.carInteractorNew = carManager;
    }

    public static void injectAldeViaRepository(CarEditFragment fragment, AldeViaRepository aldeViaRepository) {
        fragment.aldeViaRepository = aldeViaRepository;
    }

    public static void injectTelnoTroLoader(CarEditFragment fragment, TelnoTroLoader telnoTroLoader) {
        fragment.carModelPickerInteractor = telnoTroLoader;
    }

    public static void injectTelnoTroSource(CarEditFragment fragment, TelnoTroSource telnoTroSource) {
        fragment.carTypePickerInteractor = telnoTroSource;
    }

    public static void injectTelnoTroRepository(CarEditFragment fragment, TelnoTroRepository telnoTroRepository) {
        fragment.manufacturerPickerInteractor = telnoTroRepository;
    }

    public static void injectRouter(CarEditFragment fragment, AppRouter router) {
        fragment.navController = router;
    }
}
