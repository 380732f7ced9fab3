/*
 * Holds typed references to a recommended-products layout, made of a LinearLayout container, a
 * BaseRecyclerView and a title text view, and inflates that layout. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with LayoutIds.view_product_recommended and cast the result to
 * this class.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;

import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

public abstract class RecommendedProductsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final BaseRecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleView;

    public RecommendedProductsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container, BaseRecyclerView recyclerView, AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    /**
     * With attachToRoot true the inflated view is added to root; root may be null.
     */
    @NonNull
    public static RecommendedProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static RecommendedProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the data binding library maps that layout to a
        // binding that is not a RecommendedProductsBinding.
        return (RecommendedProductsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_product_recommended, root, attachToRoot, bindingComponent);
    }
}
