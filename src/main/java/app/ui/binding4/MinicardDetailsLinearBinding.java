/*
 * Binds a LinearLayout root kept in container2 around an included tile, referred to as header,
 * passing the inherited container as null. setItem stores the item and raises bit 2,
 * invalidateAll() assigns 4 and resets the tile, and the tile's details change raises bit 1.
 * executeBindings() clears the bits under the lock, sets the tile's model on bit 2 or 4, and
 * always flushes the tile. hasPendingBindings() counts the tile's pending work too.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources8.BR;
import app.resources8.LayoutResources;
import model.ProductUiModel;

public class MinicardDetailsLinearBinding extends MinicardContentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * Replaced with 4 by the constructor's invalidateAll().
     */
    public long dirtyFlags = -1L;

    /**
     * Holds slot 0, the root. The inherited container is null in this class, so use this field.
     */
    public final LinearLayout container2;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        // The root in slot 0 holds the include whose binding is stored in slot 1.
        includedLayouts.setIncludes(0, new String[]{"layout_minicard_details"}, new int[]{1}, new int[]{LayoutResources.layout_minicard_details});

        viewsWithIds = null;
    }

    public MinicardDetailsLinearBinding(DataBindingComponent component, View view) {
        // Asks for 2 slots: the root and the included tile.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includedLayouts, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ProductUiModel item = this.item;

        // Only bits 2 (setItem) and 4 (invalidateAll()) push the item. With flags = 1 the check is 1 & 6 = 0
        // and only the tile's own pending work runs.
        if ((flags & 6) != 0) {
            // A null item is passed through as well.
            header.setModel(item);
        }
        // Runs on every pass, so changes inside the tile are applied even when no bit is set here.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Counts the tile's own pending work, since executeBindings() flushes it.
        if (header.hasPendingBindings()) {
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
        // Accepts only BR.item. A value of another type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((ProductUiModel) value);
        } else {
            return false;
        }
        return true;
    }

    public void setItem(ProductUiModel item) {
        // The field is written before the bit is set, so the next executeBindings() reads the new item.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners of the item property, then schedules the rebind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    private boolean onDetailsChanged(ProductTileBinding details, int descriptorHash) {
        // Only the details property raises bit 1. Any other property returns false.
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
            // Overwrites the bits with 4 to force a full push on the next executeBindings(), then resets the
            // tile as well.
            dirtyFlags = 4;
        }
        // The tile is reset too, so both bindings rebind on the next pass.
        header.invalidateAll();
        requestRebind();
    }

    public MinicardDetailsLinearBinding(DataBindingComponent component, View view, Object[] objects) {
        // The container argument is null, and slot 1 is passed as the tile.
        super(component, view, 1,  (ProductTileBinding) objects[1], null );
        setContainedBinding(header);
        // Assigned after the super call, so the inherited container stays null and this field is
        // the only handle on the root.
        container2 = (LinearLayout) objects[0];
        container2.setTag(null);
        setRootTag(view);
        // Runs after the root tags are set, scheduling the first full bind.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Keeps the tile on the same lifecycle owner as this binding.
        header.setLifecycleOwner(owner);
    }
}
