/*
 * Puts the row's only slot, the root, into the title field, and keeps one dirty flag that
 * invalidateAll raises and executeBindings clears.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the description text row. It has no variables, so binding never sets the text.
 */
public class RowDescriptionTextBinding2 extends RowDescriptionTextBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = null;
    public long mDirtyFlags = -1L;

    public RowDescriptionTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot and no includes or id map, so only the root view is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }
    public RowDescriptionTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] data) {
        // data[0] is the root view itself, used as the title.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) data[0]
        );
            // The root's layout tag is cleared now that the view sits in the title field, and
            // setRootTag then stores this binding on it.
            this.title.setTag(null);
            setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports any variable id as set, while nothing is kept.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 with 1; hasPendingBindings stays true until the requested
            // pass runs executeBindings and clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change leads to a rebind.
        return false;
    }
}
