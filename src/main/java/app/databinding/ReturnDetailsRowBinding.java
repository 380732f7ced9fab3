/*
 * Abstract binding for the row_order_details_return layout. It exposes the button and an
 * AnnotatedStringUI item that subclasses set via setItem. inflate creates a new view through
 * ViewDataBinding.inflateInternal and can attach it to root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResources2;
import de.lanvivex.domain.system.data.AnnotatedStringUI;

public abstract class ReturnDetailsRowBinding extends ViewDataBinding {

    public final Button button;
    public AnnotatedStringUI item;

    public ReturnDetailsRowBinding(Object _bindingComponent, View _root, int _localFieldCount
                                    , Button button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setItem(AnnotatedStringUI item);

    public static ReturnDetailsRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The returned default component is not kept. null is passed on as the binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ReturnDetailsRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the new row is added to root, as with LayoutInflater.
        return (ReturnDetailsRowBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.row_order_details_return, root, attachToRoot, bindingComponent);
    }
}
