/*
 * Declares the method through which the view component injects an EmptySelectVehicleView.
 */
package app.vehicle.ui;

import de.lanvivex.cars.view.EmptySelectVehicleView;

public interface VehicleSelectInjector {

    void inject(EmptySelectVehicleView emptySelectVehicleView);
}
