/*
 * Supplies an abstract binding that attaches to an existing view through bind, which looks the
 * binding up against fragment_product_filter and casts it. A concrete subclass implements
 * setState.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.toolbar.ToolbarView;
import app.flags.FilterViewModel;
import product.R;

/**
 * Base for the fragment_product_filter binding, exposing the show-results button, preloader, block list
 * and toolbar.
 */
public abstract class ProductFilterBinding2 extends ViewDataBinding {

    /**
     * Holds the latest FilterState; filling it and refreshing the views is the job of setState.
     */
    public FilterViewModel.FilterState state;
    public final TwoStateButton btnShowResults;
    public final PreloaderView preloader;
    public final RecyclerView recyclerView;
    public final ToolbarView toolbar;

    /**
     * The underscored parameters go straight to ViewDataBinding, and the four views are kept as
     * final fields.
     */
    public ProductFilterBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TwoStateButton btnShowResults, PreloaderView preloader, RecyclerView recyclerView, ToolbarView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShowResults = btnShowResults;
        this.preloader = preloader;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;

    }

    public abstract void setState(FilterViewModel.FilterState state);

    public static ProductFilterBinding2 bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards a null binding component to the two-argument overload.
        return bind(view, null);
    }
    public static ProductFilterBinding2 bind(View view, Object component) {
        return (ProductFilterBinding2) ViewDataBinding.bind(component, view, R.layout.fragment_product_filter);
    }

}
