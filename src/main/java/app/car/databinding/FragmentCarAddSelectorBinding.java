/*
 * Holds typed references to the views of the car add-selector layout: a search field with a clear
 * button, a list, a toolbar, a main layout and a RootViewBinding for an included layout. bind
 * forwards to bindWithComponent with a null component. That asks the data-binding runtime to bind
 * the layout CarLayouts.fragment_car_add_selector and casts the result to this type, whose
 * concrete subclass fills the fields.
 */
package app.car.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.edittext.RippleEditText;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.ToolbarView;

import app.car.resources.CarLayouts;
import app.ui.binding4.RootViewBinding;

public abstract class FragmentCarAddSelectorBinding extends ViewDataBinding {
    public final ImageView clearTextButton;
    public final RippleEditText searchField;
    public final ConstraintLayout mainLayout;
    public final BaseRecyclerView recyclerView;
    public final RootViewBinding toolbarInclude;
    public final ToolbarView toolbar;

    /**
     * The parameters come in a different order from the field declarations, so a subclass must
     * pass each view in its matching slot. The local field count goes straight to ViewDataBinding.
     */
    public FragmentCarAddSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RippleEditText searchField, ConstraintLayout mainLayout, ImageView clearTextButton,
            RootViewBinding toolbarInclude, BaseRecyclerView recyclerView,
            ToolbarView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.searchField = searchField;
        this.mainLayout = mainLayout;
        this.clearTextButton = clearTextButton;
        this.toolbarInclude = toolbarInclude;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static FragmentCarAddSelectorBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();

        return bindWithComponent(root, null);
    }

    public static FragmentCarAddSelectorBinding bindWithComponent(View root, Object component) {
        return (FragmentCarAddSelectorBinding) bind(component, root,
                CarLayouts.fragment_car_add_selector);
    }
}
