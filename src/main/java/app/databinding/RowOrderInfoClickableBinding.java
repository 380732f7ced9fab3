/*
 * Abstract base for the clickable order-info row binding, holding its two icons and two texts. Its
 * inflate helpers create the concrete binding from the row_order_info_clickable layout. Subclasses
 * supply bindOrderInfo, which takes the TitleWithTextClickable item for the row.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.orders.details.OrderDetailsItem;
import app.res.LayoutResources2;

public abstract class RowOrderInfoClickableBinding extends ViewDataBinding {

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    public OrderDetailsItem.TitleWithTextClickable orderInfo;

    public RowOrderInfoClickableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftIcon, ImageView rightIcon, AppCompatTextView titleText, AppCompatTextView valueText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void bindOrderInfo(OrderDetailsItem.TitleWithTextClickable orderInfo);

    /**
     * Delegates to the four-argument overload, passing a null binding component.
     */
    public static RowOrderInfoClickableBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static RowOrderInfoClickableBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the row layout and returns the binding created for it, cast
        // here to this type.
        return (RowOrderInfoClickableBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources2.row_order_info_clickable, root, attachToRoot, bindingComponent);
    }
}
