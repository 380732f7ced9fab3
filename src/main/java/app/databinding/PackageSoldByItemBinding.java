/*
 * Base binding for the row_order_package_sold_by layout, with one AppCompatTextView label and a
 * nullable PackageItem.SoldBy item. inflate inflates the layout with
 * ViewDataBinding.inflateInternal and casts the result to this type. SoldByTextBinding extends
 * this class and implements setItem, turning the item's title into the label's text.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResources2;

import order.tracking.PackageItem;

public abstract class PackageSoldByItemBinding extends ViewDataBinding {

    public @Nullable PackageItem.SoldBy item;
    // views
    @NonNull
    public final AppCompatTextView label;

    public PackageSoldByItemBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public static PackageSoldByItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static PackageSoldByItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated row is added to root or only takes its layout
        // parameters from it. A null bindingComponent arrives here from the three-argument form.
        return (PackageSoldByItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.row_order_package_sold_by, root, attachToRoot, bindingComponent);
    }

    /**
     * Bind item
     */
    public abstract void setItem(@Nullable PackageItem.SoldBy Item);
}
