/*
 * Data-binding base for the copyable order-info row. The views found in the layout arrive through
 * the constructor, and the item field holds whatever setItem() last stored in the subclass. Both
 * inflate overloads end in inflateInternal with row_order_info_copyable; the shorter one passes a
 * null binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.orders.details.OrderDetailsItem;
import app.res.LayoutResources2;

/**
 * Base holding the copy button and the two texts of row_order_info_copyable. A subclass supplies
 * the binding logic.
 */
public abstract class RowOrderInfoCopyableBinding extends ViewDataBinding {

    public final AppCompatImageButton ibCopy;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;
    /**
     * It is null until setItem() is called on the subclass.
     */
    public OrderDetailsItem.TitleWithTextCopyable item;

    public RowOrderInfoCopyableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton ibCopy, AppCompatTextView subtitle, AppCompatTextView title
        ) {
        // The local field count goes straight to ViewDataBinding, which sizes its observable-field
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ibCopy = ibCopy;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setItem(OrderDetailsItem.TitleWithTextCopyable item);

    public static RowOrderInfoCopyableBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static RowOrderInfoCopyableBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object bindingComponent) {
        // The binding returned for this layout is cast to this base type, so the layout must map
        // to a subclass of it.
        return (RowOrderInfoCopyableBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources2.row_order_info_copyable, root, attachToRoot, bindingComponent);
    }
}
