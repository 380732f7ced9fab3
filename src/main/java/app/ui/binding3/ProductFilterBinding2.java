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
 * Base for the fragment_product_filter binding, exposing the apply button, preloader, flag list
 * and toolbar.
 */
public abstract class ProductFilterBinding2 extends ViewDataBinding {

    public FilterViewModel.FilterState mViewModel;
    public final TwoStateButton filterApply;
    public final PreloaderView preloader;
    public final RecyclerView rvFlags;
    public final ToolbarView toolbar;

    public ProductFilterBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TwoStateButton filterApply, PreloaderView preloader, RecyclerView rvFlags, ToolbarView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterApply = filterApply;
        this.preloader = preloader;
        this.rvFlags = rvFlags;
        this.toolbar = toolbar;

    }

    public abstract void setViewModel(FilterViewModel.FilterState viewModel);

    /**
     * Binds with a null component. The getDefaultComponent result is discarded.
     */
    public static ProductFilterBinding2 bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    public static ProductFilterBinding2 bind(View view, Object component) {
        // The result is cast to this type for the given layout id.
        return (ProductFilterBinding2) ViewDataBinding.bind(component, view, R.layout.fragment_product_filter);
    }

}
