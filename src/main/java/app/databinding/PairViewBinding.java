/*
 * Abstract binding that holds two nested bindings, a garage header and a guest garage header, as
 * final fields set in the constructor. It adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PairViewBinding extends ViewDataBinding {
    public final GarageHeaderBinding firstView;
    public final GarageHeaderGuestBinding secondView;

    public PairViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , GarageHeaderBinding firstView
            , GarageHeaderGuestBinding secondView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
