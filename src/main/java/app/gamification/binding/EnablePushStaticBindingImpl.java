/*
 * Binds the enable-push row, which has no included layouts and no observed fields. It locates its
 * three views, and a rebind pass only clears the dirty mask. What it contributes is its pending
 * state, which a containing binding queries.
 */
package app.gamification.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class EnablePushStaticBindingImpl extends EnablePushStaticBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The text view fills slot 1 and the switch slot 2 of the three-slot array; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.ui.R.id.tvEnablePush, 1);
        sViewsWithIds.put(app.ui.R.id.sbStaticSwitch, 2);
    }

    /**
     * A single bit, 0x1, means invalidated; the constructor's invalidateAll replaces the starting
     * -1.
     */
    public long mDirtyFlags = -1L;
    public EnablePushStaticBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EnablePushStaticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (SwitchMaterial) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        // Removes the layout's binding tag from the root view.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to apply, clearing the mask is what makes hasPendingBindings
            // turn false.
            mDirtyFlags = 0;
        }
    }
}
