/*
 * Binds a list item to one checkable text view: the item's enabled state becomes the checked state
 * and its label becomes the text. On a full refresh the view also gets the radio accessibility
 * role. setItem sets dirty bit 1 and invalidateAll replaces the flags with bit 2. executeBindings
 * copies and clears them under the lock, then applies only the parts those bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import accessibility.AccessibilityViewKt;

import app.listitem.ListItem;
import app.res.BindingVariables;

import de.lanvivex.ui.component.text.CompatTextView;

public class CheckableLabelBinding3 extends GarageListItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags;

    public CheckableLabelBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only the item variable is handled; other ids return false without touching the flags.
        if (BindingVariables.item != variableId) {
            return false;
        }
        setItem((ListItem) variable);
        return true;
    }

    @Override // app.databinding.GarageListItemBinding
    public void setItem(ListItem listItem) {
        this.item = listItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        boolean enabled;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ListItem listItem = this.item;
        String label = null;
        // With a null item or no relevant bit, enabled stays false and label stays null, so a
        // cleared item shows an unchecked view with no text.
        if ((dirtyFlags & 3) == 0 || listItem == null) {
            enabled = false;
        } else {
            enabled = listItem.isEnabled();
            label = listItem.getLabel();
        }
        if ((dirtyFlags & 3) != 0) {
            this.checkableText.setChecked(enabled);
            TextViewBindingAdapter.setText(this.checkableText, label);
        }
        // Bit 2 is set only by invalidateAll, so setItem (bit 1) alone never reapplies the radio
        // role. The role is set by the constructor's refresh and again on each later
        // invalidateAll.
        if ((dirtyFlags & 2) != 0) {
            AccessibilityViewKt.setRadioRole(this.checkableText, true);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public CheckableLabelBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CompatTextView) bindings[0]);
        // The -1 is replaced by the flags from invalidateAll, so the first pass sets the text, the
        // checked state and the role.
        this.mDirtyFlags = -1;
        this.checkableText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
