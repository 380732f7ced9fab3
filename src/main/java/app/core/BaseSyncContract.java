package app.core;

import app.vehicle.ui2.SelectVehicleListener;
import cars.UserCarItemBinding;
import carsdialog.CarsDialogInjector;
import componentholder.ComponentHolder;
import contracts.EventSyncContract;
import app.product.view.ProductDetailsViewInjector;
import app.filters.product.FilterProductBinder;
import productsearch.ProductSearchInjector;
import app.vehicle.ui.VehicleSelectInjector;

/**
 * Memberless; every concrete subclass must implement all nine interfaces listed here.
 */
public abstract class BaseSyncContract implements EventSyncContract, ComponentHolder, SelectVehicleListener, UserCarItemBinding, CarsDialogInjector, VehicleSelectInjector, FilterProductBinder, ProductDetailsViewInjector, ProductSearchInjector {
}
