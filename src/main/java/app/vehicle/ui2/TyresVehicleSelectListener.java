/*
 * Callback that receives a TyresSelectVehicleView through onVehicleSelected.
 */
package app.vehicle.ui2;

import de.lanvivex.cars.fragment.select.TyresSelectVehicleView;

public interface TyresVehicleSelectListener {
  void onVehicleSelected(TyresSelectVehicleView component);
}
