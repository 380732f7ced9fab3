/*
 * Concrete binding for a radio answer of a poll. mapBindings fills a two-slot array with the root
 * FrameLayout and the RadioButton, and the array constructor hands the button on to
 * RadioItemBinding. No variables or observed fields are bound, so executeBindings only clears the
 * dirty flags that invalidateAll sets to 1 during construction.
 */
package app.ratedialog;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import rateus.R;

public class RadioItemBindingImpl extends RadioItemBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * The flags start at -1, which keeps the binding pending until invalidateAll sets 1.
     * executeBindings resets them to 0.
     */
    public long mDirtyFlags = -1;
    public final FrameLayout container;

    /**
     * The count 2 is the root plus the one id in sViewsWithIds, and it must cover every slot
     * number registered there.
     */
    public RadioItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root container; the others are the views of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that no observed field change calls for a rebind;
        // this binding observes no fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted, and nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rbChoice, 1);
    }

    public RadioItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root,
                0, (RadioButton) objects[1]
        );
        this.container = (FrameLayout) objects[0];
        // Clearing the root's tag removes its layout marker, and setRootTag then tags the root
        // with this binding.
        this.container.setTag(null);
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
