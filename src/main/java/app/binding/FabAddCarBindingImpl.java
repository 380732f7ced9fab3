/*
 * Implements FabAddCarBinding for a layout with no binding expressions. The constructor picks the
 * container from slot 0 (its tag) and the button from slot 1 (its id). It clears the container's
 * tag, tags the root and queues a bind. executeBindings only clears the dirty flags, so
 * invalidateAll and hasPendingBindings just track whether a bind has run since the last
 * invalidate.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources9.ViewIds;

public class FabAddCarBindingImpl extends FabAddCarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The button has an id but no binding tag, so it is found through this table at slot 1.
        sViewsWithIds.put(ViewIds.fabAddCar, 1);
    }

    @Override
    public void executeBindings() {
        // No views depend on data, so binding consists of clearing the pending flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public FabAddCarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the container root at 0 and the button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FabAddCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        );
        // Only the container carries a binding tag, so only its tag is cleared.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a bind as pending. After the next executeBindings, hasPendingBindings returns
            // false.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no rebind is requested from here.
        return false;
    }
}
