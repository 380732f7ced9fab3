/*
 * Binds a ListItem.PlusItem to a row: subtitleText shows the item's label, and its checked state
 * follows the item's enabled flag. The arrow, plus and loader views are only located. Dirty bit
 * 0x1 marks a new item and 0x2 the startup invalidateAll. Both bits redraw the text, while the
 * button role on the root is set only under 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listitem.ListItem;
import app.res.BindingVariables;
import app.res.IdResources;
import accessibility.AccessibilityViewKt;
import de.lanvivex.ui.component.text.CompatTextView;

public class PlusArrowItemBinding extends GarageListItemBinding2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 0 is the root and 1 is subtitleText; neither has an entry here. The 5 given to
        // ViewDataBinding.C covers indices 0 through 4.
        sViewsWithIds.put(IdResources.tvPlus, 2);
        sViewsWithIds.put(IdResources.ivArrow, 3);
        sViewsWithIds.put(app.resources8.IdResources.ivLoader, 4);
    }

    // views
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public PlusArrowItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PlusArrowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order passed to the base is arrow (3), loader (4), plus text (2), subtitle
        // (1). The 0 means no observed value slots, which matches onFieldChange returning false.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[3],
                (ImageView) bindings[4],
                (CompatTextView) bindings[2],
                (CompatTextView) bindings[1]);
        // The root is kept here because the base class takes only the four child views.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x2 lies in both masks, so the pass that follows sets the
            // button role and writes the text, and any later call does both again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BindingVariables.item is accepted. Other ids change nothing and return false.
        if (BindingVariables.item == variableId) {
            setItem((ListItem.PlusItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ListItem.PlusItem item) {
        this.item = item;
        synchronized (this) {
            // A new item sets only 0x1, so the accessibility call in executeBindings() is not repeated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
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
            mDirtyFlags = 0;
        }
        boolean itemIsEnabled = false;
        String itemLabel = null;
        ListItem.PlusItem item = this.item;

        // Example: a new item alone gives dirtyFlags 0x1. 0x1 & 0x3 is nonzero, so the item is
        // re-read, but 0x1 & 0x2 is 0, so the role is skipped. With a null item the view is
        // unchecked and its text is null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                itemIsEnabled = item.getEnabled();
                itemLabel = item.getLabel();
            }
        }
        // Applied once on the initial binding pass only.
        if ((dirtyFlags & 0x2L) != 0) {
            AccessibilityViewKt.setButtonRole(mboundView0, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.subtitleText.setChecked(itemIsEnabled);
            TextViewBindingAdapter.setText(this.subtitleText, itemLabel);
        }
    }
}
