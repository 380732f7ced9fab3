/*
 * Abstract binding for a screen with a bottom navigation view, three modal CoordinatorLayout
 * containers, a main coordinator and a root ConstraintLayout. All of these views are set once by
 * the constructor, which subclasses call with views found by id. The class also carries a mutable,
 * nullable customer field that subclasses fill through setVariable. The static inflate methods
 * inflate the activity_main layout through ViewDataBinding and cast the result to this type.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.domain.user.data.Customer;
import de.lanvivex.gmbh.ui.view.bottom.BottomNavigation;

import app.core.LayoutResources;

@SuppressWarnings("unused")
public abstract class MainBindingBase extends ViewDataBinding {
    @NonNull
    public final BottomNavigation bottomNavigation;
    @NonNull
    public final CoordinatorLayout containerModalInside;
    @NonNull
    public final CoordinatorLayout containerModalSoftKeyboardUp;
    @NonNull
    public final CoordinatorLayout containerModalUp;
    @NonNull
    public final CoordinatorLayout coordinator;

    public MainBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                              BottomNavigation bottomNavigation, CoordinatorLayout containerModalInside,
                              CoordinatorLayout containerModalSoftKeyboardUp,
                              CoordinatorLayout containerModalUp, CoordinatorLayout coordinator,
                              ConstraintLayout constraintRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.containerModalInside = containerModalInside;
        this.containerModalSoftKeyboardUp = containerModalSoftKeyboardUp;
        this.containerModalUp = containerModalUp;
        this.coordinator = coordinator;
        this.constraintRoot = constraintRoot;
    }

    @Nullable
    public Customer customer;
    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public static MainBindingBase inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // A null binding component is passed, so the inflated binding is created without a
        // DataBindingComponent.
        return inflateInternal(inflater, /* bindingComponent= */ null);
    }

    @NonNull
    public static MainBindingBase inflateInternal(LayoutInflater inflater, Object bindingComponent) {
        // Inflation uses no parent and no attaching. The cast throws ClassCastException if the
        // binding created for activity_main is not a MainBindingBase.
        return (MainBindingBase) ViewDataBinding.inflateInternal(inflater
                , LayoutResources.activity_main
                , null
                , false
                , bindingComponent
        );
    }
}
