/*
 * Fills a seller layout whose root LinearLayout is kept in container4, leaving the inherited
 * minicardSellerLayout null. setItem raises bit 2, invalidateAll() sets bit 4 and resets the tile,
 * and a details change in the tile raises bit 1. executeBindings() clears the bits under the lock.
 * On bit 2 or 4 it gives the item to the tile and the company text to the seller title, then it
 * always flushes the tile.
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

import app.resources8.BR;
import app.resources8.LayoutResources;
import model.ProductUiModel;

public class CompanyContentLinearImpl extends CompanyContentBinding {

    /**
     * Three slots: 0 the root, 1 the seller title, 2 the included tile.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    /**
     * Holds slot 0, the root. The inherited minicardSellerLayout is null in this class, so code
     * that needs the root must use this field.
     */
    public final LinearLayout container4;

    static {
        includedLayouts.setIncludes(0, new String[]{"layout_minicard_details"}, new int[]{2}, new int[]{LayoutResources.layout_minicard_details});
        viewsWithIds = null;
    }

    public CompanyContentLinearImpl(DataBindingComponent component, View view) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 3, includedLayouts, viewsWithIds));
    }

    public CompanyContentLinearImpl(DataBindingComponent component, View view, Object[] objects) {
        // Null is passed for the seller layout, with slot 1 as the title and slot 2 as the tile.
        super(component, view, 1,  (ProductTileBinding) objects[2], null,  (AppCompatTextView) objects[1] );
        setContainedBinding(layoutMinicardDetails);

        this.container4 = (LinearLayout) objects[0];
        this.container4.setTag(null);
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
        java.lang.String itemCompany = null;
        ProductUiModel item = this.item;

        // Bit 2 comes from setItem and bit 4 from invalidateAll(). With flags = 1 from a tile
        // change, 1 & 6 = 0, so the company is not read.
        if ((flags & 6) != 0) {
            if (item != null) {
                // read item.company
                itemCompany = item.getCompany();
            }
        }

        // Passes the item to the tile, null or not, and sets the title to the company text or to
        // null.
        if ((flags & 6) != 0) {
            layoutMinicardDetails.setModel(item);
            TextViewBindingAdapter.setText(this.minicardSellerTitle, itemCompany);
        }
        // Runs on every pass, so bit 1 alone still updates the tile.
        ViewDataBinding.executeBindingsOn(this.layoutMinicardDetails);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Counts the tile's pending work, because executeBindings() flushes it.
        if (layoutMinicardDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field id 0 is the tile reserved by localFieldCount 1.
                return onDetailsChanged((ProductTileBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Accepts only BR.item. The value is cast to ProductUiModel, so any other non-null type
        // throws ClassCastException.
        if (BR.item == variableId) {
            setItem((ProductUiModel) value);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(ProductUiModel Item) {
        // Written before bit 2 is raised, so the scheduled rebind sees the new item.
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    private boolean onDetailsChanged(ProductTileBinding details, int descriptorHash) {
        // Only the details property counts. Other properties of the tile return false and raise no
        // bit.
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
                // Assigning 4 forces a full rebind of the title and the tile on the next executeBindings().
                dirtyFlags = 0x4L;
        }
        // Resets the tile after setting bit 4, so the next pass rebinds both.
        layoutMinicardDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Keeps the tile on the same lifecycle owner as this binding.
        layoutMinicardDetails.setLifecycleOwner(owner);
    }
}
