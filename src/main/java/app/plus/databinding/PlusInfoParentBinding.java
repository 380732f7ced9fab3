/*
 * Binds one row_plus_info_parent row. Both constructor paths end in the three-argument one. It
 * takes slot 0 as the root layout and slots 1 and 2 as the title and description views, then
 * registers the binding as the root's tag. The texts go into those views directly, so a rebind
 * only clears the flag that invalidateAll set.
 */
package app.plus.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.plus.res.LayoutRes;

/**
 * Binding for row_plus_info_parent, the first row of the Plus info list: title and description, set
 * by its holder; no variables, so executeBindings() writes nothing.
 */
public class PlusInfoParentBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings: titleText fills slot 1 and descriptionText fills slot 2.
     * This matches the count 3 passed below, with the root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.descriptionText, 2);
    }

    public final LinearLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;

    public long mDirtyFlags = -1L;

    public PlusInfoParentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PlusInfoParentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings reads while locating the views and which
        // is not needed after mapping.
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.descriptionText = (AppCompatTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static PlusInfoParentBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        // The cast assumes the default component's mapper builds this class for
        // row_plus_info_parent. Any other class ends in a ClassCastException.
        return (PlusInfoParentBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.row_plus_info_parent, container, attach, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
