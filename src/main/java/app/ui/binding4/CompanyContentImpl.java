/*
 * Fills the seller-content layout from a ProductUiModel. setItem stores the item and raises bit 2,
 * invalidateAll() sets bit 4 and resets the tile, and a details change reported by the tile raises
 * bit 1. executeBindings() snapshots and clears the bits under the lock. When bit 2 or 4 is set,
 * it passes the item to the tile and the item's company text to the seller title. Every run then
 * flushes the tile's own pending bindings, so a details-only change still reaches the tile.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.resources8.AlphabetOffsets;
import app.resources8.BR;
import app.resources8.LayoutResources;
import model.ProductUiModel;

public class CompanyContentImpl extends CompanyContentBinding {

    /**
     * Three slots: 0 the root seller layout, 1 the seller title, 2 the included tile binding.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewsWithIds;
    /**
     * -1 only until the constructor's invalidateAll() assigns 4.
     */
    public long dirtyFlags = -1L;

    static {
        // The view in slot 0 holds an include whose binding is stored in slot 2.
        includedLayouts.setIncludes(0, new String[]{"layout_minicard_details"}, new int[]{2}, new int[]{LayoutResources.layout_minicard_details});
        viewsWithIds = null;
    }

    public CompanyContentImpl(DataBindingComponent component, View view) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 3, includedLayouts, viewsWithIds));
    }

    public CompanyContentImpl(DataBindingComponent component, View view, Object[] objects) {
        // localFieldCount 1 reserves field id 0, which onFieldChange() maps to the tile.
        super(component, view, 1,  (app.ui.binding4.ProductTileBinding) objects[2],  (LinearLayout) objects[0],  (AppCompatTextView) objects[1] );

        // Registers the tile as a child of this binding before invalidateAll() runs.
        setContainedBinding(layoutMinicardDetails);
        this.minicardSellerLayout.setTag(null);
        this.minicardSellerTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Stays null when the item is null, and the title is then set with null text.
        java.lang.String itemCompany = null;
        ProductUiModel item = this.item;

        // Only bits 2 (setItem) and 4 (invalidateAll()) matter here. A details change alone (flags = 1, 1 & 6
        // = 0) leaves the title and the tile's item untouched.
        if ((flags & 6) != 0) {
            if (item != null) {
                // read item.company
                itemCompany = item.getCompany();
            }
        }

        // Uses the same mask again. A null item is still passed to the tile.
        if ((flags & 6) != 0) {
            layoutMinicardDetails.setModel(item);
            TextViewBindingAdapter.setText(this.minicardSellerTitle, itemCompany);
        }
        // Runs even when no bit of this binding is set, so the tile's own pending changes apply in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.layoutMinicardDetails);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The tile's pending work also counts, because executeBindings() flushes it.
        if (layoutMinicardDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, the tile, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onDetailsChanged((ProductTileBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // The id is matched against AlphabetOffsets.MIDDLE_OFFSET. Any other id leaves the item
        // alone and returns false.
        if (AlphabetOffsets.MIDDLE_OFFSET == variableId) {
            setItem((ProductUiModel) value);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(ProductUiModel Item) {
        // Stored before bit 2 is raised, so the rebind reads the new item.
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners of the item property first, then schedules the rebind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    private boolean onDetailsChanged(ProductTileBinding details, int descriptorHash) {
        // Only the tile's details property raises bit 1. Returning true tells the library the
        // change was taken.
        if (descriptorHash == BR.details) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 4 forces the next executeBindings() to rebind both the title and the tile.
                dirtyFlags = 0x4L;
        }
        // The tile is reset too, so both layers rebind fully.
        layoutMinicardDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Gives the tile the same lifecycle owner as this binding.
        layoutMinicardDetails.setLifecycleOwner(owner);
    }
}
