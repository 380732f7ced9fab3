/*
 * Fills the seller-and-VAT layout from a ProductUiModel. setItem stores the item and raises bit 2,
 * invalidateAll() sets bit 4 and resets the tile, and a tile details change raises bit 1.
 * executeBindings() reads and clears the bits under the lock. When bit 2 or 4 is set, it gives the
 * item to the tile, the vat value to the VAT title and the company to the seller title. It always
 * ends by flushing the tile's pending bindings.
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
import app.ui.text.AnnotatedTextBindingsKt;

public class CompanyVatContentImpl extends CompanyVatContentBinding {

    /**
     * Four slots: 0 the seller layout, 1 the VAT title, 2 the seller title, 3 the included tile.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewsWithIds;
    /**
     * Replaced by 4 in the constructor's invalidateAll().
     */
    public long dirtyFlags = -1L;

    static {
        // The view in slot 0 holds the include whose binding lands in slot 3.
        includedLayouts.setIncludes(0, new String[]{"layout_minicard_details"}, new int[]{3}, new int[]{LayoutResources.layout_minicard_details});
        viewsWithIds = null;
    }

    public CompanyVatContentImpl(DataBindingComponent component, View view) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 4, includedLayouts, viewsWithIds));
    }

    public CompanyVatContentImpl(DataBindingComponent component, View view, Object[] objects) {
        // The mapped slots are reordered here. Slot 2 becomes the seller title and slot 1 the VAT
        // title.
        super(component, view, 1,  (ProductTileBinding) objects[3],  (LinearLayout) objects[0],  (AppCompatTextView) objects[2],  (AppCompatTextView) objects[1] );

        setContainedBinding(layoutMinicardDetails);
        this.minicardSellerLayout.setTag(null);
        this.minicardSellerTitle.setTag(null);
        this.minicardVatTitle.setTag(null);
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
        // Both values stay null when the item is null, and they are still applied, so both titles
        // are set with null.
        java.lang.String item3Company = null;
        ProductUiModel item = this.item;
        de.lanvivex.shared.data.AnnotatedView item3Vat = null;

        // Only bits 2 (setItem) and 4 (invalidateAll()) update the texts. flags = 1 gives 1 & 6 = 0 and only
        // flushes the tile.
        if ((flags & 6) != 0) {
            if (item != null) {
                // read item.company
                item3Company = item.getCompany();
                // read item.vat
                item3Vat = item.getVat();
            }
        }

        // Same mask as the read above, so values are only read when they are also applied.
        if ((flags & 6) != 0) {
            layoutMinicardDetails.setModel(item);
            // The VAT title is set before the seller title. Both take null when no item is set.
            AnnotatedTextBindingsKt.setAnnotatedText(this.minicardVatTitle, item3Vat, null);
            TextViewBindingAdapter.setText(this.minicardSellerTitle, item3Company);
        }
        // Runs even when no bit is set here, so a change in the tile alone is still applied.
        ViewDataBinding.executeBindingsOn(this.layoutMinicardDetails);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The tile's pending work counts as pending here, because executeBindings() flushes it.
        if (layoutMinicardDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, the tile, is observed.
        switch (localFieldId) {
            case 0:
                return onDetailsChanged((ProductTileBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // The item is accepted under AlphabetOffsets.MIDDLE_OFFSET. Any other id returns false and
        // changes nothing.
        if (AlphabetOffsets.MIDDLE_OFFSET == variableId) {
            setItem((ProductUiModel) value);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(ProductUiModel Item) {
        // Stored before bit 2 is raised, so the next executeBindings() reads it.
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    private boolean onDetailsChanged(ProductTileBinding details, int descriptorHash) {
        // Only the details property raises bit 1. Other tile properties return false.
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
                // Assigning 4 forces both texts and the tile to rebind on the next executeBindings().
                dirtyFlags = 0x4L;
        }
        // The tile is reset as well, so both layers rebind on the next pass.
        layoutMinicardDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Gives the tile the same owner, so both observe with one lifecycle.
        layoutMinicardDetails.setLifecycleOwner(owner);
    }
}
