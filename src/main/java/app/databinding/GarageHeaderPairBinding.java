/*
 * Binds a container that includes two header layouts and has no variables of its own. Both
 * included bindings are contained and observed in slots 0 and 1, and an _all change from either
 * sets its dirty bit. executeBindings clears the flags and runs both children's bindings.
 * hasPendingBindings, invalidateAll and setLifecycleOwner forward to both children as well.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.res.BindingVariables;

public class GarageHeaderPairBinding extends PairViewBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // 3 views in total: index 0 is the container, which includes garage_header at index 1 and
        // garage_header_guest at index 2, in the order given.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[] {"garage_header", "garage_header_guest"},
            new int[] {1, 2},
            new int[] {app.res.LayoutResources2.garage_header,
                app.res.LayoutResources2.garage_header_guest});
        // No views are found by id alone, so there is no id map.
        viewIdMap = null;
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout headerContainer;
    public long dirtyFlags = -1;
    public GarageHeaderPairBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public GarageHeaderPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: firstView is slot 0 and secondView slot 1, matching the switch in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (app.databinding.GarageHeaderBinding) bindings[1]
            , (app.databinding.GarageHeaderGuestBinding) bindings[2]
            );
        // Links both children to this binding, so their rebind requests go through it.
        setContainedBinding(this.firstView);
        setContainedBinding(this.secondView);
        // The container is not a superclass parameter, so it is stored in this class's own field.
        this.headerContainer = (android.widget.LinearLayout) bindings[0];
        this.headerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstChildChanged((app.databinding.GarageHeaderBinding) object, fieldId);
            case 1 :
                return onSecondChildChanged((app.databinding.GarageHeaderGuestBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both headers get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstView.setLifecycleOwner(lifecycleOwner);
        this.secondView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything; this binding reads no variables.
        boolean variableSet = true;
        return variableSet;
    }

    public final boolean onFirstChildChanged(app.databinding.GarageHeaderBinding object, int fieldId) {
        // Only the _all id counts as a change to the first header; any other id returns false.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondChildChanged(app.databinding.GarageHeaderGuestBinding object, int fieldId) {
        // Same rule for the second header, which sets bit 0x2.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The cleared snapshot is not inspected; both children are run in every pass.
            this.dirtyFlags = 0;
        }
        // The first header is run before the second.
        executeBindingsOn(this.firstView);
        executeBindingsOn(this.secondView);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here, or in either child, makes this binding report pending; firstView
            // is checked before secondView.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (firstView.hasPendingBindings()) {
            return true;
        }
        if (secondView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Child bits are dropped because both children are
                // invalidated directly afterwards.
                dirtyFlags = 0x4L;
        }
        firstView.invalidateAll();
        secondView.invalidateAll();
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): firstView
        flag 1 (0x2L): secondView
        flag 2 (0x4L): null
    flag mapping end*/
}
