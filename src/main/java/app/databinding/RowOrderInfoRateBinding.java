/*
 * Abstract binding for a row_order_info_rate row that holds a single button. The inflate overloads
 * create the row from its layout, optionally attaching it to parent, and return the generated
 * binding cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.res.LayoutResources2;

public abstract class RowOrderInfoRateBinding extends ViewDataBinding {
    public final Button button;

    public RowOrderInfoRateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public static RowOrderInfoRateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The default component is fetched but not used; inflation continues with a null
        // component.
        return inflate(inflater, parent, attachToParent, null);
    }

    public static RowOrderInfoRateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // attachToParent is passed through; when it is false and parent is given, the row still
        // takes its layout parameters from parent.
        return (RowOrderInfoRateBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.row_order_info_rate, parent, attachToParent, component);
    }
}
