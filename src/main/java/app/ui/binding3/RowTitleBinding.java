/*
 * Concrete binding for the title row: it maps a single tagged text view into the base class's
 * title field and declares no variables, so executeBindings just clears the dirty flags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RowTitleBinding extends RowDescriptionTitleBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1;
     * hasPendingBindings reports true while any bit remains, until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public RowTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public RowTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] data) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) data[0]
        );
            // Clearing the tag removes the marker mapBindings used to find this view; setRootTag
            // then stores this binding on the root so it can be looked up from the view.
            this.title.setTag(null);
            setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
            return false;
        }
    }
}
