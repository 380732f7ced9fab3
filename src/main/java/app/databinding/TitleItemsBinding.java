/*
 * Binds a LinearLayout with a title text and an items LinearLayout, both found by id, and has no
 * binding expressions. invalidateAll sets bit 1 and executeBindings clears it without changing any
 * view, so the fields only give typed access to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.IdResources;

public class TitleItemsBinding extends OrderDetailsItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are found by id. Slot 0 is the root, found by tag, and its tag is cleared
        // in the constructor.
        sViewsWithIds.put(app.resources8.IdResources.tvTitle, 1);
        sViewsWithIds.put(IdResources.llItems, 2);
    }
    // views
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public TitleItemsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TitleItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the items LinearLayout before the title text, so slot 2 is passed first.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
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
            // The only bit in use, and nothing reads it beyond the pending check.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is updated. Clearing the bits only ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
