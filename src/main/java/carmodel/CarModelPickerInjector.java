package carmodel;

import de.lanvivex.cars.fragment.car.model.picker.CarModelPickerFragment;

/**
 * Generated injector of CarModelPickerFragment: the fragment component implements it.
 */
public interface CarModelPickerInjector {
    void injectCarModelPickerFragment(CarModelPickerFragment fragment);
}
