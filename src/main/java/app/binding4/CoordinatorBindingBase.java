/*
 * Abstract data-binding base for a layout with two CoordinatorLayout views. It forwards the
 * binding component, root view and local field count to ViewDataBinding, then stores both
 * coordinators as final fields for subclasses to fill.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class CoordinatorBindingBase extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout bottomCoordinator;
    @NonNull
    public final CoordinatorLayout topCoordinator;

    public CoordinatorBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout bottomCoordinator, CoordinatorLayout topCoordinator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomCoordinator = bottomCoordinator;
        this.topCoordinator = topCoordinator;
    }
}
