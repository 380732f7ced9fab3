/*
 * Abstract data-binding class for the similar-products fragment layout. It holds the empty view,
 * preloader, recycler list and toolbar as final fields, plus a handler variable of type
 * SimilarProductScreenState. Subclasses implement setHandler. The static bind methods obtain the
 * binding for an inflated view by the layout id LayoutIds.fragment_similar_products.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;
import de.lanvivex.product.ui.fragment.similarproduct.SimilarProductViewModel;
import de.lanvivex.product.ui.view.ProductEmptyView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.ToolbarView;

public abstract class SimilarProductsBinding extends ViewDataBinding {
    public SimilarProductViewModel.SimilarProductScreenState handler;

    public final ProductEmptyView emptyView;

    public final PreloaderView preloader;

    public final BaseRecyclerView recyclerView;

    public final ToolbarView toolbar;

    public SimilarProductsBinding(Object _bindingComponent, View _root, int _localFieldCount, ProductEmptyView emptyView, PreloaderView preloader,
                                     BaseRecyclerView recyclerView, ToolbarView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.preloader = preloader;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setHandler(SimilarProductViewModel.SimilarProductScreenState handler);

    public static SimilarProductsBinding bind(View view) {
        // The default component returned here is not used; binding continues with a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static SimilarProductsBinding bind(View view, Object component) {
        // Throws ClassCastException if the binding created for the view is of another class.
        return (SimilarProductsBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_similar_products);
    }

}
