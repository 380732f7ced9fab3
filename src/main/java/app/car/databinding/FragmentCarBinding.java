/*
 * Exposes the views of the car list screen as final fields set once through the constructor: an
 * empty-state view, a floating button, the list, a preloader and a toolbar. bind forwards to
 * bindWithComponent with a null component, which binds the layout CarLayouts.fragment_car and
 * casts the result to this type.
 */
package app.car.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.button.FloatButton;
import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.RecyclerViewEmptySupp;
import de.lanvivex.ui.component.toolbar.ToolbarView;

import app.car.resources.CarLayouts;

public abstract class FragmentCarBinding extends ViewDataBinding {
    public final EmptyView emptyView;
    public final FloatButton fab;
    public final RecyclerViewEmptySupp listCar;
    public final PreloaderView preloader;
    public final ToolbarView toolbar;

    /**
     * Arguments are stored exactly as given and none is checked for null, so a subclass that
     * passes a missing view leaves that field null.
     */
    public FragmentCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmptyView emptyView, FloatButton fab, RecyclerViewEmptySupp listCar,
            PreloaderView preloader, ToolbarView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.emptyView = emptyView;
        this.fab = fab;
        this.listCar = listCar;
        this.preloader = preloader;
        this.toolbar = toolbar;
    }

    public static FragmentCarBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();

        return bindWithComponent(root, null);
    }

    public static FragmentCarBinding bindWithComponent(View root, Object component) {
        return (FragmentCarBinding) bind(component, root, CarLayouts.fragment_car);
    }
}
