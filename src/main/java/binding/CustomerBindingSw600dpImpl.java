/*
 * Concrete binding for the tablet main screen. The constructor maps the root ConstraintLayout and
 * five tagged views into a six-slot array and passes them to MainBindingBase in that class's
 * parameter order. setVariable stores a Customer under one variable id. executeBindings only
 * clears the dirty flags and touches no view. invalidateAll sets bit 0x2 and requests a rebind, so
 * hasPendingBindings stays true until that pass runs.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.MainBindingBase;
import app.resources8.IdResources;
import de.lanvivex.domain.user.data.Customer;
import de.lanvivex.gmbh.ui.view.bottom.BottomNavigation;

/**
 * Binding of layout-sw600dp/activity_main (the tablet main screen): the same views as the phone layout's
 * CustomerBindingImpl, and the customer variable.
 */
public class CustomerBindingSw600dpImpl extends MainBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers are indexes into the array that mapBindings fills, and slot 0 stays the
        // root ConstraintLayout.
        sViewsWithIds.put(IdResources.coordinator, 1);
        sViewsWithIds.put(IdResources.containerModalInside, 2);
        sViewsWithIds.put(IdResources.bottomNavigation, 3);
        sViewsWithIds.put(IdResources.containerModalUp, 4);
        sViewsWithIds.put(IdResources.containerModalSoftKeyboardUp, 5);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public CustomerBindingSw600dpImpl(@NonNull DataBindingComponent _bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids registered above.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * The super arguments are not in slot order. For example, bottomNavigation is slot 3 but goes
     * first, and the coordinator in slot 1 goes fifth.
     */
    public CustomerBindingSw600dpImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 0
                , (BottomNavigation) bindings[3]
                , (CoordinatorLayout) bindings[2]
                , (CoordinatorLayout) bindings[5]
                , (CoordinatorLayout) bindings[4]
                , (CoordinatorLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // Clears the root view's plain tag, and setRootTag then links the root to this binding.
        this.constraintRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Changing the customer through setVariable sets no dirty bit and requests no rebind.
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
        // 15 is the binding id of the customer variable.
        if (15 == variableId) {
            this.customer = (Customer) variable;
            return true;
        }
        // Any other variable id is reported back as not handled.
        return false;
    }
}
