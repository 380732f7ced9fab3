package typepicker;

import de.lanvivex.cars.fragment.car.type.picker.CarTypePickerFragment;

/**
 * Generated injector of CarTypePickerFragment: the fragment component implements it.
 */
public interface CarTypePickerInjector {
    void inject(CarTypePickerFragment fragment);
}
