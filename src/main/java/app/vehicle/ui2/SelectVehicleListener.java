/*
 * Callback that receives a SelectVehicleView through onVehicleSelected.
 */
package app.vehicle.ui2;

import de.lanvivex.cars.fragment.select.SelectVehicleView;

public interface SelectVehicleListener {
  void onVehicleSelected(SelectVehicleView component);
}
