/*
 * Connects the push settings layout's views to their fields without binding any data. There are no
 * variables and no observed fields, so the dirty flag only records that a pass is owed, and
 * executeBindings just clears it.
 */
package app.subscribe.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.resources8.IdResources;

public class PushSettingsBindingImpl extends PushSettingsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    // Bit set of bindings that still have to be executed
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root is index 0; the label and the switch take indices 1 and 2 of the three-slot
        // array.
        sViewsWithIds.put(IdResources.tvEnablePush, 1);
        sViewsWithIds.put(IdResources.sbStaticSwitch, 2);
    }

    public PushSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PushSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
                                    @Nullable Object[] bindings) {
        // Zero local fields, so nothing is watched for changes.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (SwitchMaterial) bindings[2],
                (AppCompatTextView) bindings[1]);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything, reporting each variable as handled.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, which makes hasPendingBindings false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 1 after construction makes hasPendingBindings true until the first pass
            // runs.
            mDirtyFlags = 1;
        }
        requestRebind();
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

}
