/*
 * Concrete binding for dialog_coupon that finds each view once and hands it to the abstract
 * parent. A static table maps view ids to slots in the array that mapBindings fills, and the
 * constructor casts those slots in the parent's argument order. The layout has no variables and no
 * observed fields, so binding work comes down to clearing the dirty flags, which each method
 * touches only under this object's lock.
 */
package app.screens.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.coupon3.ViewIds;
import app.resources8.IdResources;

public class DialogCouponBindingImpl extends DialogCouponBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot numbers in the bindings array; slot 0 is kept for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.tvTitle, 1);
        sViewsWithIds.put(ViewIds.couponAnim, 2);
        sViewsWithIds.put(ViewIds.couponValue, 3);
        sViewsWithIds.put(IdResources.tvMessage, 4);
        sViewsWithIds.put(ViewIds.btnSeeCoupon, 5);
        sViewsWithIds.put(IdResources.btnOk, 6);
        sViewsWithIds.put(ViewIds.tvDescription, 7);
    }
    public final ConstraintLayout rootLayout;

    public DialogCouponBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0 plus seven views with ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btnOk comes from slot 6
        // and tvTitle from slot 1. A field count of zero means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any earlier state collapses to the single
                // full-rebind bit before requestRebind schedules the pass.
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only marks the binding clean, and
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x1 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;
}
