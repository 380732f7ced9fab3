/*
 * Finds the row's root and its two text views once, through mapBindings and the id table, and
 * keeps them as final fields. Only the dirty-flag cycle runs: invalidateAll sets bit 0x1 and
 * requests a rebind, and executeBindings clears it without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.IdResources;

/**
 * Retura row of the garage list: a title and a status text, with no variables. Every view is fixed by
 * id (row_garage_list_retura), and executeBindings() writes nothing.
 */
public class GarageCountryRowBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title id comes from app.resources8.IdResources and the status id from
        // app.res.IdResources; each number put here is the view's slot in the bindings array.
        sViewsWithIds.put(app.resources8.IdResources.tvTitle, 1);
        sViewsWithIds.put(IdResources.tvStatus, 2);
    }

    // views
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvStatus;

    // dirty bits of pending bindings
    public long mDirtyFlags = -1L;

    public GarageCountryRowBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, and 1 to 2 are the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public GarageCountryRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means this binding observes no values.
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        this.tvTitle = (AppCompatTextView) bindings[1];
        this.tvStatus = (AppCompatTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and nothing is stored, because there are no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // Clearing under the same lock that hasPendingBindings takes makes it report false
            // after the pass.
            mDirtyFlags = 0;
        }
    }
}
