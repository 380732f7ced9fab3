/*
 * Ties a layout of a toolbar above a frame container to its base binding class without binding any
 * data. The constructor maps the root and two id-mapped views, hands them to the superclass and
 * calls invalidateAll. executeBindings only clears the dirty bits, so the single pass after
 * construction ends the pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.res.IdResources;
import de.lanvivex.ui.component.toolbar.Toolbar;

/**
 * Binding for a toolbar above a container. It has no variables and no observed values, so the 0
 * passed to super and the empty onFieldChange agree.
 */
public class FrameContainerBinding extends FragmentPreferenceBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.resources8.IdResources.toolbar, 1);
        // The root is index 0 and the two id-mapped views are 1 and 2, hence the count of 3 given
        // to ViewDataBinding.mapBindings.
        sViewsWithIds.put(IdResources.flContainer, 2);
    }

    /**
     * Every bit set means pending until invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FrameContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FrameContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout is index 0, the toolbar 1 and the frame container 2, and the base
        // constructor takes them in the order container, root, toolbar.
        super(
                bindingComponent,
                root,
                0,
                (FrameLayout) bindings[2],
                (LinearLayout) bindings[0],
                (Toolbar) bindings[1]);
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This single bit exists only to keep hasPendingBindings true until the first pass
            // runs.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no views to update, so clearing the bits is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
