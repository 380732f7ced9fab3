/*
 * Concrete binding for a root ConstraintLayout holding two CoordinatorLayouts that are found by
 * view id. The mapping constructor fills a three-slot view array, passes slots 2 and 1 up as the
 * bottom and top coordinators, and keeps slot 0 as the root. No expressions are bound, so the
 * dirty flags only record whether a rebind was requested: invalidateAll sets a bit and requests a
 * rebind, executeBindings clears the flags, and hasPendingBindings reports whether they are
 * nonzero.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources8.IdResources;

public class CoordinatorBindingImpl extends CoordinatorBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdResources.coordinator, 1);
        sViewsWithIds.put(IdResources.containerModalInside, 2);
    }

    @NonNull
    public final ConstraintLayout constraintRoot;
    public long mDirtyFlags = -1L;

    public CoordinatorBindingImpl(@NonNull DataBindingComponent _bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: slot 0 holds the root, and slots 1 and 2 hold the views
        // whose ids were registered in the static block.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CoordinatorBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Slot 2 (containerModalInside) becomes bottomCoordinator and slot 1 (coordinator) becomes
        // topCoordinator. The zero local field count means no observable fields are watched, which
        // matches onFieldChange always returning false.
        super(_bindingComponent, root, 0
                , (CoordinatorLayout) bindings[2]
                , (CoordinatorLayout) bindings[1]
        );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * @return {@code true} if the binding may have changes since the last call to {@link #executeBindings()},
     * {@code false} if no changes have occurred.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Executes pending data binding changes; with no bound expressions only the dirty flags are cleared.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int idx, Object var, int id) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }
}
