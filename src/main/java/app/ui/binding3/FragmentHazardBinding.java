/*
 * Holds final references to the hazard screen's three views (a HazardView, a PreloaderView and a
 * ToolbarView) and its bindable hazard state. It binds an already inflated root view to the
 * fragment_hazard layout. Callers get an instance through bind, then push state with
 * setHazardItem, whose body is supplied by a concrete subclass.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;

import de.lanvivex.product.ui.fragment.hazard.HazardViewModel;
import de.lanvivex.product.ui.view.HazardView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.toolbar.ToolbarView;

public abstract class FragmentHazardBinding extends ViewDataBinding {

    @NonNull
    public final HazardView hazardView;
    @NonNull
    public final PreloaderView preloader;
    @NonNull
    public final ToolbarView toolbar;
    @Bindable
    public HazardViewModel.HazardState mHazardItem;

    public FragmentHazardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , HazardView hazardView
            , PreloaderView preloader
            , ToolbarView toolbar
    ) {
        // _localFieldCount tells ViewDataBinding how many observable local fields to keep
        // listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.hazardView = hazardView;
        this.preloader = preloader;
        this.toolbar = toolbar;
    }

    /**
     * Delegates to the two-argument overload with a null component.
     */
    public static FragmentHazardBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @NonNull
    public static FragmentHazardBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHazardBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_hazard);
    }

    public abstract void setHazardItem(HazardViewModel.HazardState hazardItem);
}
