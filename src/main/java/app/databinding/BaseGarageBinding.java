/*
 * Abstract binding for the garage fragment layout that holds its recycler view, toolbar and
 * GarageViewModel. A subclass supplies setViewModel(). The static bind() methods turn an inflated
 * root into the matching binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.garage.GarageViewModel;
import app.res.LayoutResources2;

import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public abstract class BaseGarageBinding extends ViewDataBinding {

    public GarageViewModel mViewModel;

    public final BaseRecyclerView recyclerView;
    public final Toolbar toolbar;

    public BaseGarageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseRecyclerView recyclerView
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;

    }


    public abstract void setViewModel(GarageViewModel ViewModel);

    public GarageViewModel getViewModel() {
        return mViewModel;
    }

    public static BaseGarageBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }
    /**
     * ViewDataBinding.bind resolves the binding for the fragment_garage layout id on this root.
     * The cast requires that binding to extend this class.
     */
    public static BaseGarageBinding bind(View root, Object bindingComponent) {
        return (BaseGarageBinding) ViewDataBinding.bind(bindingComponent, root, LayoutResources2.fragment_garage);
    }
}
