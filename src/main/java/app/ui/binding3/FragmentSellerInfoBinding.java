/*
 * Exposes the seller info screen's views and two bindable values: a CompanyViewModelItem and a
 * CompanyViewModel. The views are a ConstraintLayout root, two dividers, a heading TextView, three
 * CardView sections, an EmptyView, a LinearLayout container, a PreloaderView and a ToolbarView. A
 * caller binds an already inflated fragment_seller_info root through bind, then supplies values
 * with setData and setInfo, which a concrete subclass implements. All view fields are final and
 * set once in the constructor, so they refer to the same views for the binding's whole life.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;
import app.state2.CompanyViewModel;
import app.state2.CompanyViewModelItem;

import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.toolbar.ToolbarView;

public abstract class FragmentSellerInfoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;
    @NonNull
    public final TextView headTv;
    @NonNull
    public final CardView layoutSellerView;
    @NonNull
    public final CardView layoutSupportView;
    @NonNull
    public final CardView layoutWarrantyView;
    @NonNull
    public final EmptyView sellerEmptyStateView;
    @NonNull
    public final LinearLayout sellerScrollView;
    @NonNull
    public final PreloaderView sellerShimmerView;
    @NonNull
    public final ToolbarView sellerToolbarView;
    @Bindable
    public CompanyViewModelItem mData;
    /**
     * View model last passed to setInfo, kept apart from mData so each can be replaced on its own
     * through its own setter.
     */
    @Bindable
    public CompanyViewModel mInfo;

    public FragmentSellerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clRoot
            , View divider4
            , View divider5
            , TextView headTv
            , CardView layoutSellerView
            , CardView layoutSupportView
            , CardView layoutWarrantyView
            , EmptyView sellerEmptyStateView
            , LinearLayout sellerScrollView
            , PreloaderView sellerShimmerView
            , ToolbarView sellerToolbarView
    ) {
        // _localFieldCount is forwarded to ViewDataBinding, which sizes its observable field
        // listeners from it. The view arguments are copied into the final fields in the same
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.headTv = headTv;
        this.layoutSellerView = layoutSellerView;
        this.layoutSupportView = layoutSupportView;
        this.layoutWarrantyView = layoutWarrantyView;
        this.sellerEmptyStateView = sellerEmptyStateView;
        this.sellerScrollView = sellerScrollView;
        this.sellerShimmerView = sellerShimmerView;
        this.sellerToolbarView = sellerToolbarView;
    }

    /**
     * Uses the two-argument overload with a null component.
     */
    public static FragmentSellerInfoBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @NonNull
    public static FragmentSellerInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSellerInfoBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_seller_info);
    }

    public abstract void setData(CompanyViewModelItem data);

    public abstract void setInfo(CompanyViewModel info);
}
