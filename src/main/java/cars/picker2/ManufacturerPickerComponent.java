/*
 * Declares one method that injects dependencies into a ManufacturerPickerFragment.
 */
package cars.picker2;

import de.lanvivex.cars.fragment.car.manufacturer.picker.ManufacturerPickerFragment;

public interface ManufacturerPickerComponent {

    void injectManufacturerPickerFragment(ManufacturerPickerFragment instance);
}
