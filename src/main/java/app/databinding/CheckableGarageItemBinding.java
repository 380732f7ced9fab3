/*
 * Binds a ListItem to the garage row's CompatTextView: the item's label becomes the text and its
 * enabled flag becomes the checked state. setItem sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the dirty bits under the lock and rewrites the text and checked
 * state when 0x1 or the full-rebind bit 0x2 is set. It applies the radio accessibility role only
 * on a full rebind, which the constructor's invalidateAll triggers on the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listitem.ListItem;
import app.res.BindingVariables;
import accessibility.AccessibilityViewKt;

import de.lanvivex.ui.component.text.CompatTextView;

public class CheckableGarageItemBinding extends GarageListItemBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIds = null;

    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full rebind.
     */
    public long mDirtyFlags = -1L;

    public CheckableGarageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1
                , includes, viewIds));
    }

    public CheckableGarageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CompatTextView) bindings[0]
        );
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the listItem variable id is accepted; for any other id nothing is stored and false
        // is returned.
        if (BindingVariables.listItem == variableId) {
            setItem((ListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ListItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.listItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        ListItem item = this.item;
        // item.enabled
        boolean itemEnabled = false;
        // item.label
        String itemLabel = null;
        // With no item, the label ends up unchecked and its text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.enabled
                itemEnabled = item.isEnabled();
                // read item.label
                itemLabel = item.getLabel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.label.setChecked(itemEnabled);
            TextViewBindingAdapter.setText(this.label, itemLabel);
        }
        // The role does not depend on the item, so it is set only on a full rebind (0x2) and not
        // on each item change. Calling invalidateAll is the way to apply it again.
        if ((dirtyFlags & 0x2L) != 0) {
            AccessibilityViewKt.setRadioRole(this.label, true);
        }
    }
}
