/*
 * Binds a layout with a title and a message under a LinearLayout root. None of its views carries a
 * bound expression, so setVariable accepts any id, onFieldChange ignores changes and
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources8.IdResources;

public class TitleMessageBinding extends TwoTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final LinearLayout root;

    static {
        // The title and message views are placed by id into slots 1 and 2, and the root fills slot
        // 0.
        sViewsWithIds.put(IdResources.tvTitle, 1);
        sViewsWithIds.put(IdResources.tvMessage, 2);
    }

    public TitleMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks the binding as pending until the next executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public TitleMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The message view from slot 2 is passed first and the title view from slot 1 second.
        // Swapping them would swap the two fields they land in.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
