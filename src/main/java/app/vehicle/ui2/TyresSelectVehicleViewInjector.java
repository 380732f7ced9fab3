package app.vehicle.ui2;

import de.lanvivex.cars.fragment.select.TyresSelectVehicleView;

import app.cars2.CarManager;
import app.cars.picker.TelnoTroLoader;
import app.cars.AldeViaRepository;
import app.cars3.TelnoTroSource;
import screenconfig.ScreenConfigLoader;
import cars.picker.TelnoTroRepository;

import app.di.FragmentInjectable;

/**
 * Static setters; each writes exactly one field of TyresSelectVehicleView and makes no null check.
 */
public abstract class TyresSelectVehicleViewInjector implements FragmentInjectable {
  /**
   * Injects the dependencies
   */
  public static void setPresenter(TyresSelectVehicleView instance, CarManager carInteractorNew) {
    // Stores the CarManager in carInteractorNew.
    instance.carInteractorNew = carInteractorNew;
  }

  /**
   * Injects the dependencies
   */
  public static void setRouter(TyresSelectVehicleView instance, TelnoTroLoader carModelPickerInteractor) {
    // Stores the TelnoTroLoader in carModelPickerInteractor.
    instance.carModelPickerInteractor = carModelPickerInteractor;
  }

  /**
   * Injects the dependencies
   */
  public static void setAnalytics(TyresSelectVehicleView instance,
      AldeViaRepository aldeViaRepository) {
    // Stores the AldeViaRepository in aldeViaRepository.
    instance.aldeViaRepository = aldeViaRepository;
  }

  /**
   * Injects the dependencies
   */
  public static void setTracker(TyresSelectVehicleView instance, TelnoTroSource carTypePickerInteractor) {
    // Stores the TelnoTroSource in carTypePickerInteractor.
    instance.carTypePickerInteractor = carTypePickerInteractor;
  }

  /**
   * Injects the dependencies
   */
  public static void setNavigator(TyresSelectVehicleView instance,
      ScreenConfigLoader configInteractor2) {
    // Stores the ScreenConfigLoader in configInteractor2.
    instance.configInteractor2 = configInteractor2;
  }

  /**
   * Injects the dependencies
   */
  public static void setInteractor(TyresSelectVehicleView instance,
      TelnoTroRepository manufacturerPickerInteractor) {
    // Stores the TelnoTroRepository in manufacturerPickerInteractor.
    instance.manufacturerPickerInteractor = manufacturerPickerInteractor;
  }
}
