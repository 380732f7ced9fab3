/*
 * Concrete binding for the empty-coupons layout. The four id-mapped views land in slots 1 to 4 and
 * the root HideKeyboardLayout in slot 0, and the constructor passes the views on in the parent's
 * order. It binds nothing itself, so its dirty flags only mark pending work. When it is embedded
 * in FragmentCouponsBindingImpl, that parent invalidates it, asks whether it is pending and runs
 * it at the end of its own pass.
 */
package app.screens.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.coupon3.ViewIds;
import app.resources8.IdResources;

public class EmptyCouponsBindingImpl extends EmptyCouponsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.emptyDalvoNiaCard, 1);
        sViewsWithIds.put(IdResources.tvTitle, 2);
        sViewsWithIds.put(ViewIds.tvDescription, 3);
        sViewsWithIds.put(ViewIds.btnEmpty, 4);
    }
    public final de.lanvivex.ui.component.layout.HideKeyboardLayout rootLayout;

    public EmptyCouponsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public EmptyCouponsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: btnEmpty is slot 4, the card is slot 1,
        // tvDescription is slot 3 and tvTitle is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (de.lanvivex.subscribe.ui.components.pinned.DalvoNiaCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (de.lanvivex.ui.component.layout.HideKeyboardLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // Setting 0x1 makes hasPendingBindings true, and the embedding fragment binding checks it
        // for that reason.
        synchronized(this) {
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
        // Resetting to 0 is the whole pass, after which hasPendingBindings reports false until the
        // next invalidation.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value is replaced with 0x1 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
}
