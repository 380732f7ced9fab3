/*
 * Binds a count item to a row that shows a checkable label and a count badge. setItem or
 * setVariable stores the item and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each of them
 * requests a rebind. executeBindings then takes and clears the bits under the lock and writes only
 * the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import account.BR;
import accessibility.AccessibilityViewKt;
import ui.badge.BadgeAdapters;
import app.listitem.CountItem;

public class CheckableLabelBinding extends GarageBadgedRowBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    // views
    public final ConstraintLayout rootLayout;

    public CheckableLabelBinding(DataBindingComponent _bindingComponent, View root) {
        // mapBindings fills a three-slot array: slot 0 is the root layout, and slots 1 and 2 are
        // the toggle and badge passed to the base constructor. With viewsWithIds null, all three
        // are located by layout tags.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 3, includes, viewsWithIds));
    }
    public CheckableLabelBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (de.lanvivex.ui.component.text.CompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.countBadge.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x2 before the first bind.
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
            // Plain assignment drops any pending 0x1. Nothing is lost, because 0x2 lies in both
            // masks that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable id is accepted. Any other id returns false, so the caller knows
        // the value was not taken.
        if (BR.item == variableId) {
            setItem((CountItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(CountItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CountItem item = this.item;

        int itemCount = 0;
        java.lang.String itemLabel = null;
        boolean itemChecked = false;

        // Mask 0x3 covers a new item and a full invalidation. If item is null the defaults stand:
        // the badge gets 0, the toggle is unchecked and its text is null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.getEnabled()
                    itemChecked = item.getEnabled();
                    // read item.getLabel()
                    itemLabel = item.getLabel();
                    // read item.getCount()
                    itemCount = item.getCount();
                }
        }
        // After setItem alone the flags are 0x1, so the radio role is not set again. It is applied
        // only on the first bind or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            AccessibilityViewKt.setRadioRole(this.rootLayout, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                BadgeAdapters.setCount(this.countBadge, itemCount);
                this.toggle.setChecked(itemChecked);
                TextViewBindingAdapter.setText(this.toggle, itemLabel);
        }
    }
    // dirty flag: 0x1 item, 0x2 invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
