/*
 * Binds one OenItemUI row whose root view is itself the text view. setOenItem stores the item,
 * marks bit 0x1 and requests a rebind. executeBindings reads the item's title and renders it with
 * AnnotatedTextBindingsKt.setHtmlText. Bit 0x2 marks the full refresh requested by invalidateAll.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources7.BindingVariables;
import app.ui.text.AnnotatedTextBindingsKt;

import de.lanvivex.domain.product.aditional.info.oen.data.OenItemUI;

public class OenItemBinding extends OenItemRowBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view needs an id slot. The one-slot bindings array holds just the root, bindings[0],
     * which becomes oenText.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public OenItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public OenItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[0]
        );
        // Clears the binding tag left on the text view.
        this.oenText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value, so the first pass runs the 0x3 branch.
            mDirtyFlags = 0x2L;
        }
        this.requestRebind();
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
        if (BindingVariables.oenItem == variableId) {
            setOenItem((OenItemUI) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOenItem(@Nullable OenItemUI oenItem) {
        this.oenItem = oenItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingVariables.oenItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a concurrent setOenItem from
            // being lost.
            mDirtyFlags = 0;
        }
        String oenItemTitle = null;
        OenItemUI oenItem = this.oenItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title null, and null is then passed to setHtmlText.
                // Example: setOenItem(item) sets 0x1, 0x1 & 0x3 is nonzero, so the title is read
                // and drawn.
                if (oenItem != null) {
                    // read oenItem.title
                    oenItemTitle = oenItem.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            AnnotatedTextBindingsKt.setHtmlText(this.oenText, oenItemTitle);
        }
    }

}
