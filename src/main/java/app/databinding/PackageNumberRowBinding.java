/*
 * Abstract binding for the row_order_package_number layout. It holds the copy button, the label
 * and number text views, and the PackageNumber item that subclasses set through setItem. Its
 * inflate methods create a new view from the layout through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResources2;
import order.tracking.PackageItem;

public abstract class PackageNumberRowBinding extends ViewDataBinding {

    public final AppCompatImageButton copyButton;

    public final AppCompatTextView labelView;

    public final AppCompatTextView numberView;

    public PackageItem.PackageNumber item;

    public PackageNumberRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton copyButton, AppCompatTextView numberView, AppCompatTextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyButton = copyButton;
        this.numberView = numberView;
        this.labelView = labelView;
    }

    public abstract void setItem(PackageItem.PackageNumber item);

    public static PackageNumberRowBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The returned default component is not kept. null is passed on as the binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static PackageNumberRowBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the new row is added to root, as with LayoutInflater.
        return (PackageNumberRowBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.row_order_package_number, root,
                attachToRoot, bindingComponent);
    }
}
