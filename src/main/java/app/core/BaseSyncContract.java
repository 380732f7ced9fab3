/*
 * Abstract, memberless class joining Hilt's ViewComponent and GeneratedComponent with seven app
 * listener, binding and injector interfaces; a concrete subclass must implement every abstract
 * method among all nine.
 */
package app.core;

import app.vehicle.ui2.SelectVehicleListener;
import cars.UserCarItemBinding;
import carsdialog.CarsDialogInjector;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ViewComponent;
import app.product.view.ProductDetailsViewInjector;
import app.filters.product.FilterProductBinder;
import productsearch.ProductSearchInjector;
import app.vehicle.ui.VehicleSelectInjector;

public abstract class BaseSyncContract implements ViewComponent, GeneratedComponent, SelectVehicleListener, UserCarItemBinding, CarsDialogInjector, VehicleSelectInjector, FilterProductBinder, ProductDetailsViewInjector, ProductSearchInjector {
}
