/*
 * Data binding for a layout whose only bound view is its root LinearLayout. The first constructor
 * maps one slot from the root and hands the array to the second. The second stores the root,
 * clears its tag, tags it with this binding and marks the binding dirty. Under the binding's own
 * lock, invalidateAll sets mDirtyFlags to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports any set bit.
 */
package app.gamification.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of dialog_congrats (its views are read through databinding.DialogCongratsBinding): the root, no
 * variables, so executeBindings() writes nothing.
 */
public class DialogCongratsBinding extends ViewDataBinding {

    // views
    public final LinearLayout mboundView0;

    // dirty bits of pending bindings
    public long mDirtyFlags = -1L;

    public DialogCongratsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    public DialogCongratsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag first leaves the root free for setRootTag to store this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is accepted as set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
