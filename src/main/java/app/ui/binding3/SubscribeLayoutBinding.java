/*
 * Binds a layout whose only mapped view is the root SubscribeLayout, with no variables, observable
 * fields or included layouts. The constructor maps a single slot, clears that view's tag and calls
 * invalidateAll. executeBindings then only clears the dirty bit, since there is nothing to write
 * to the view.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.subscribe.ui.SubscribeLayout;

public class SubscribeLayoutBinding extends DialogNotifyBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes and no id-only views, so mapBindings receives null for both and
        // fills its one slot on its own.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public SubscribeLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public SubscribeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SubscribeLayout) bindings[0]
        );
        this.subscribeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only keeps hasPendingBindings reporting true until the first executeBindings
            // pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
