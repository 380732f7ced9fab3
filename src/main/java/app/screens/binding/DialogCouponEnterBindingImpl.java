/*
 * Concrete binding for dialog_coupon_enter. mapBindings fills a five-slot array with the root at
 * slot 0 and the four id-mapped views at slots 1 to 4, and the constructor passes those views to
 * the parent. With no variables and no observed fields, the dirty flags record only whether a
 * rebind pass is still pending, and they change only under this object's lock.
 */
package app.screens.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.coupon3.ViewIds;
import app.resources8.IdResources;

public class DialogCouponEnterBindingImpl extends DialogCouponEnterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tilCoupon, 1);
        sViewsWithIds.put(ViewIds.etCopoun, 2);
        sViewsWithIds.put(IdResources.btnCancel, 3);
        sViewsWithIds.put(IdResources.btnApply, 4);
    }
    public final LinearLayout rootLayout;

    public DialogCouponEnterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A size of 5 covers slots 0 to 4, which the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogCouponEnterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in reverse, from btnApply at 4 down to tilCoupon at 1, to match the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (de.lanvivex.ui.component.button.LoadingButton) bindings[4]
            , (android.widget.Button) bindings[3]
            , (de.lanvivex.ui.component.edittext.RippleEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind is marked with the single bit 0x1, which executeBindings later
                // resets to 0.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * The constructor's invalidateAll overwrites this initial all-ones value with 0x1.
     */
    public long mDirtyFlags = -1L;
}
