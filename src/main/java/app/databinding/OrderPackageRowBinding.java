/*
 * Abstract binding for the row_order_list_package layout. It exposes a button, a RecyclerView of
 * packages, a horizontal scroll view, a title text and the binding of an included status layout.
 * The static inflate methods build the view tree and its binding in one step. The OrderPackageUI
 * is supplied through the abstract setOrderPackage, which a generated subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutResources2;
import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageUI;
import de.lanvivex.ui.component.text.CompatTextView;

public abstract class OrderPackageRowBinding extends ViewDataBinding {

    /**
     * Starts null; it is filled only when something assigns it.
     */
    public OrderPackageUI order;
    public final Button button;
    public final RecyclerView packagesList;
    public final HorizontalScrollView scrollView;
    public final CompatTextView titleView;
    /**
     * Binding of the included layout; that layout's own views are reached through it.
     */
    public final RowOrderPackageStatusBinding includedView;

    public OrderPackageRowBinding(Object _bindingComponent, View _root, int _localFieldCount , @NonNull Button button
        , @NonNull RecyclerView packagesList
        , @NonNull HorizontalScrollView scrollView
        , @NonNull CompatTextView titleView
        , @NonNull RowOrderPackageStatusBinding includedView
    ) {
        super(_bindingComponent, _root, _localFieldCount);this.button = button;
        this.packagesList = packagesList;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.includedView = includedView;
    }

    /**
     * Delegates with a null binding component.
     */
    public static OrderPackageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static OrderPackageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return ((OrderPackageRowBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.row_order_list_package, root, attachToRoot, bindingComponent));
    }

    public abstract void setOrderPackage(@Nullable OrderPackageUI orderPackage);
}
