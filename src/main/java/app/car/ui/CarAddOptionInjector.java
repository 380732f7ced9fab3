/*
 * Declares one method that injects dependencies into a given CarAddOptionFragment.
 */
package app.car.ui;

import de.lanvivex.cars.fragment.add.CarAddOptionFragment;

public interface CarAddOptionInjector {

    void inject(CarAddOptionFragment fragment);
}
