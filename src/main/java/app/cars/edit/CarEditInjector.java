/*
 * Contract for any object that fills a CarEditFragment's dependencies.
 */
package app.cars.edit;

import de.lanvivex.cars.fragment.edit.CarEditFragment;

public interface CarEditInjector {
    void inject(CarEditFragment fragment);
}
