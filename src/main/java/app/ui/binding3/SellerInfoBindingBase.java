/*
 * Base binding for the sold-by layout, holding its two text views and a public seller source
 * field, with setSellerItem left to the concrete binding. Both inflate forms end in
 * ViewDataBinding.inflateInternal with the layout id from LayoutIds; the short form passes
 * DataBindingUtil's default component.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;
import app.seller.SellerSource;
import de.lanvivex.ui.component.text.CompatTextView;

/**
 * The sold-by row of view_product_sold_by_preview: the seller's name and its label. SellerInfoBinding
 * binds the name from the seller source.
 */
public abstract class SellerInfoBindingBase extends ViewDataBinding {

    @NonNull
    public final CompatTextView sellerName;

    @NonNull
    public final CompatTextView tvSoldBy;

    /**
     * A plain public field with no change tracking of its own in this class.
     */
    public SellerSource sellerSource;

    public SellerInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , CompatTextView sellerName
            , CompatTextView tvSoldBy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sellerName = sellerName;
        this.tvSoldBy = tvSoldBy;
    }

    /**
     * The argument may be null, as its annotation allows.
     */
    public abstract void setSellerItem(@Nullable SellerSource sellerItem);

    @NonNull
    public static SellerInfoBindingBase inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent gives null unless an app-wide component has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SellerInfoBindingBase inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout's binding class extends this one; otherwise a
        // ClassCastException is thrown.
        return (SellerInfoBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_product_sold_by_preview, root, attachToRoot, component);
    }
}
