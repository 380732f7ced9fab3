/*
 * Base binding for the row_order_info layout, holding a title text view, a value text view and a
 * nullable OrderDetailsItem.TitleWithText item. inflate inflates that layout via
 * ViewDataBinding.inflateInternal, optionally attaching it to the given parent, and casts the
 * result to this type. A subclass implements setItem to fill the two views.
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

import app.orders.details.OrderDetailsItem;
import app.res.LayoutResources2;

public abstract class OrderInfoItemBinding extends ViewDataBinding {

    /**
     * The field is public and nullable, so binding code must handle an absent item.
     */
    public @Nullable OrderDetailsItem.TitleWithText item;
    // views
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;

    public OrderInfoItemBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, AppCompatTextView titleText,
                                   AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public static OrderInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static OrderInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated row is added to root or only takes its layout
        // parameters from it. The cast relies on the layout's binding class extending this type.
        return (OrderInfoItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.row_order_info, root, attachToRoot, bindingComponent);
    }

    /**
     * Bind item
     */
    public abstract void setItem(@Nullable OrderDetailsItem.TitleWithText Item);
}
