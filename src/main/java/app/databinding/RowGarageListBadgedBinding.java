/*
 * Binds one badged garage row to a CountItem: the toggle shows the item's label and enabled state,
 * the badge shows its count, and the root gets a radio role. setItem marks bit 0x1 and requests a
 * rebind; executeBindings copies the three values from the item into the views, and applies the
 * radio role only on a full rebind. The constructor's invalidateAll gives the first pass, so the
 * role is set even before an item arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import accessibility.AccessibilityViewKt;
import app.listitem.CountItem;
import app.res.BindingVariables;
import ui.badge.BadgeAdapters;

import de.lanvivex.ui.component.text.CompatTextView;

/**
 * Observes nothing, so local field count is 0 and onFieldChange() is always false. Bits: 0x1 item replaced,
 * 0x2 full rebind from invalidateAll().
 */
public class RowGarageListBadgedBinding extends GarageBadgedRowBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views are found from binding tags.
        sViewsWithIds = null;
    }
    // views
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1;
    public RowGarageListBadgedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RowGarageListBadgedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root ConstraintLayout, 1 toggle, 2 count badge.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (CompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countBadge.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CountItem item = this.item;
        String countItemLabel = null;
        int countItemCount = 0;
        boolean countItemChecked = false;
        // With a null item the defaults stand: null label, count 0, unchecked, and they are still
        // pushed to the views below.
        if (((0x3L & dirtyFlags) != 0) && (item != null)) {
                // read item.getEnabled()
                countItemChecked = item.getEnabled();
                // read item.label
                countItemLabel = item.getLabel();
                // read item.count
                countItemCount = item.getCount();
        }
        // Only a full rebind reaches this; e.g. setItem alone leaves 0x1, and 0x1 & 0x2 is 0, so
        // the role is not reapplied.
        if ((dirtyFlags & 0x2l) != 0) {
                AccessibilityViewKt.setRadioRole(this.mboundView0, true);
        }
        // Either bit rewrites all three view values.
        if ((dirtyFlags & 0x3L) != 0) {

            BadgeAdapters.setCount(this.countBadge, countItemCount);
            this.toggle.setChecked(countItemChecked);
            TextViewBindingAdapter.setText(this.toggle, countItemLabel);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits; 0x2 lies inside 0x3, so item values are refreshed too.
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
        // Unknown ids return false and leave item unchanged.
        if (BindingVariables.item == variableId) {
            setItem((CountItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(CountItem Item) {
        // Fields inside the same CountItem are not observed. A change there shows only after
        // setItem or invalidateAll() runs again.
        this.item = Item;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
