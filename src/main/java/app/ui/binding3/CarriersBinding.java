/*
 * Abstract binding base that holds the carriers view and passes the component, root and local
 * field count on to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.lanvivex.product.ui.view.shipment.CarriersView;

public abstract class CarriersBinding extends ViewDataBinding {
    public final CarriersView carriersView;

    public CarriersBinding(Object bindingComponent, View root, int localFieldCount, CarriersView carriersView) {
        super(bindingComponent, root, localFieldCount);
        this.carriersView = carriersView;
    }
}
