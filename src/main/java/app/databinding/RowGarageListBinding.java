/*
 * Data binding for a garage list row that shows only the label of a ListItem. setItem() or
 * setVariable() stores the item, sets bit 0x1 and requests a rebind. executeBindings() later takes
 * and clears the flags under the lock and writes the label when bit 0x1 or 0x2 is set. The
 * constructor passes the mapped label view to GarageListItemBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listitem.ListItem;
import app.res.BindingVariables;

import de.lanvivex.ui.component.text.CompatTextView;

/**
 * Binding of row_garage_list (both folder variants bind the same views). Observes nothing, so
 * onFieldChange() is always false. Bits: 0x1 item replaced, 0x2 full rebind from invalidateAll().
 */
public class RowGarageListBinding extends GarageListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // No id map; slot 0 is the root and slot 1 the label, both found by binding tag.
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout mboundView0;

    /**
     * The value -1 sets every bit, so the first executeBindings() writes the label even before a
     * setter call.
     */
    public long mDirtyFlags = -1;

    public RowGarageListBinding(DataBindingComponent bindingComponent, View root) {
        // The array has two slots, the root and the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public RowGarageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The label's binding tag is cleared once mapping is complete.
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared together, so a setItem() call during binding sets a
            // bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ListItem item = this.item;
        String itemLabel = null;
        // For example, flags of 0x2 from invalidateAll() give 0x2 & 0x3 = 2, so the label is
        // rewritten. A null item leaves itemLabel null, which clears the text.
        if (((dirtyFlags & 0x3L) != 0) && (item != null)) {
                // read item.label
                itemLabel = item.getLabel();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, itemLabel);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending 0x1, and 0x2 alone still passes the 0x3 mask.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BindingVariables.item == variableId) {
            setItem((ListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ListItem Item) {
        this.item = Item;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Observers hear of the new item at once, but the label changes only when
        // executeBindings() runs.
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
