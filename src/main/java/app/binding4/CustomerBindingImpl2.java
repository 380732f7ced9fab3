/*
 * Binding on MainBindingBase with the same view-id table, slot mapping and behavior as
 * CustomerBindingImpl. Construction maps six slots and passes them to the superclass. It then
 * clears the root tag, records the root and invalidates all, so the first rebind is requested at
 * once. executeBindings only resets the dirty flags, because there are no bound expressions.
 * Variable id 15 routes to setCustomer, and setVariable reports any other id as not set.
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

import de.lanvivex.domain.user.data.Customer;
import de.lanvivex.gmbh.ui.view.bottom.BottomNavigation;

import app.resources8.IdResources;

public class CustomerBindingImpl2 extends MainBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdResources.coordinator, 1);
        sViewsWithIds.put(IdResources.containerModalInside, 2);
        sViewsWithIds.put(IdResources.bottomNavigation, 3);
        sViewsWithIds.put(IdResources.containerModalUp, 4);
        sViewsWithIds.put(IdResources.containerModalSoftKeyboardUp, 5);
    }

    public long mDirtyFlags = -1L;

    public CustomerBindingImpl2(@NonNull DataBindingComponent _bindingComponent, @NonNull View root) {
        // Six slots are requested: index 0 for the root and 1 to 5 for the ids put in
        // sViewsWithIds.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CustomerBindingImpl2(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // The argument order follows the MainBindingBase constructor, not slot order. Slot 2
        // becomes containerModalInside, slot 5 containerModalSoftKeyboardUp and slot 4
        // containerModalUp.
        super(_bindingComponent, root, 0
                , (BottomNavigation) bindings[3]
                , (CoordinatorLayout) bindings[2]
                , (CoordinatorLayout) bindings[5]
                , (CoordinatorLayout) bindings[4]
                , (CoordinatorLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // This relies on the superclass having already set constraintRoot.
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
            this.mDirtyFlags = 0x2;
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
        // 15 is the binding id of the customer variable
        if (15 == variableId) {
            // The cast throws ClassCastException for a non-null value of another type.
            this.setCustomer((Customer) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setCustomer(@Nullable Customer var) {
        this.customer = var;
    }
}
