/*
 * Concrete binding for the legacy row that copies title into titleView. setTitle sets dirty bit
 * 0x1 and invalidateAll sets 0x2, and both request a rebind. executeBindings takes and clears
 * mDirtyFlags under the object's lock, then calls setText if either bit was set. mDirtyFlags is
 * shared by these methods and is only read or written inside synchronized blocks.
 */
package app.search.databinding;

import android.view.View;

import app.resources3.RequestCodes;

public class AutocompleteSearchLegacyRowBindingImpl extends AutocompleteSearchLegacyRowBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds = null;

    public AutocompleteSearchLegacyRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects one view from root, with no included layouts and no id map, into
        // the array that the next constructor reads at index 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    public AutocompleteSearchLegacyRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.lanvivex.ui.component.text.CompatTextView) bindings[0]
            );
        // Clears titleView's tag once the view is mapped; setRootTag then tags root with this
        // binding.
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings still sets
        // the text even when title is null.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only RequestCodes.REQUEST_THIRD is accepted; any other id returns false and changes
        // nothing. A value that is not a String makes the cast throw ClassCastException.
        if (RequestCodes.REQUEST_THIRD == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id that setVariable accepts for the title.
        notifyPropertyChanged(RequestCodes.REQUEST_THIRD);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = title;
        long dirtyFlagsFinal = dirtyFlags;
        // 0x3 covers the title (0x1) and invalidateAll (0x2). For example, after setTitle("a") the
        // flags are 0x1, and 0x1 & 0x3 is nonzero, so setText runs with "a".
        if ((dirtyFlagsFinal & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, Title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
