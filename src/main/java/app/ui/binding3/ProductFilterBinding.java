/*
 * Abstract binding for the view_product_filter layout that keeps its root ConstraintLayout, two
 * guidelines and product list as final fields. The static inflate methods inflate that layout
 * through ViewDataBinding.inflateInternal and cast the result to this type. The concrete subclass
 * supplies the views through the constructor.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;

public abstract class ProductFilterBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.Guideline bottomGuideline;
    public final de.lanvivex.ui.component.recyclerview.BaseRecyclerView productList;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.Guideline topGuideline;
  public ProductFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.Guideline topGuideline
        , de.lanvivex.ui.component.recyclerview.BaseRecyclerView productList
        , androidx.constraintlayout.widget.Guideline bottomGuideline
        ) {
            // Each view is stored as given; the local field count goes to ViewDataBinding.
            super(_bindingComponent, _root, _localFieldCount);
                this.rootLayout = rootLayout;
                this.topGuideline = topGuideline;
                this.productList = productList;
                this.bottomGuideline = bottomGuideline;
    }
    public static ProductFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // A null component is passed on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ProductFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root, as with
        // LayoutInflater.
        return (ProductFilterBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_product_filter, root, attachToRoot, bindingComponent);
    }
}
