/*
 * Binds a container whose only content is an included tile, referred to as header, and passes one
 * ProductUiModel to it. setItem stores the item and raises bit 2, invalidateAll() assigns 4 and
 * resets the tile, and a details change from the tile raises bit 1. executeBindings() clears the
 * bits under the lock, calls header.setModel on bit 2 or 4, and always flushes the tile.
 * hasPendingBindings() also reports the tile's pending work.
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

public class MinicardDetailsBinding extends MinicardContentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * -1 only until the constructor's invalidateAll() assigns 4.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        // Two slots: the root container at 0 holds the include whose binding lands at 1.
        includedLayouts.setIncludes(0, new String[]{"layout_minicard_details"}, new int[]{1}, new int[]{LayoutResources.layout_minicard_details});
        viewsWithIds = null;
    }

    public MinicardDetailsBinding(DataBindingComponent component, View view) {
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

        // Bit 2 comes from setItem and bit 4 from invalidateAll(). A details change sets only bit 1, and 1 & 6
        // = 0, so it skips setItem and only re-runs the tile below.
        if ((flags & 6) != 0) {
            // The same item object that setItem stored, read once outside the lock.
            header.setModel(item);
        }
        // Runs every pass, so bit 1 alone still updates the tile.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The tile's work counts as pending here, because executeBindings() flushes it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the tile reserved by localFieldCount 1. Other ids report no change.
        switch (localFieldId) {
            case 0:
                return onDetailsChanged((ProductTileBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only BR.item is accepted. Other ids return false without touching the item.
        if (BR.item == variableId) {
            setItem((ProductUiModel) value);
        } else {
            return false;
        }
        return true;
    }

    public void setItem(ProductUiModel item) {
        // Written before bit 2 is raised, so the scheduled rebind reads the new item.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        // Notifies listeners of the item property before scheduling the rebind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public final boolean onDetailsChanged(ProductTileBinding details, int descriptorHash) {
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
            // Assigns 4 instead of OR-ing it in, so the next executeBindings() pushes the item to the tile even
            // when the item is null.
            dirtyFlags = 4;
        }
        // Resets the tile after setting the bit, so both layers rebind fully.
        header.invalidateAll();
        requestRebind();
    }

    public MinicardDetailsBinding(DataBindingComponent component, View view, Object[] objects) {
        // localFieldCount 1 reserves field id 0 for the tile. Slot 1 is the tile and slot 0 the
        // container.
        super(component, view, 1,  (ProductTileBinding) objects[1],  (LinearLayout) objects[0] );
        // Registers the tile as this binding's child before the first invalidateAll().
        setContainedBinding(header);
        container.setTag(null);
        setRootTag(view);
        // Last step, after the tags, so the scheduled rebind finds a fully set-up binding.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on so the tile shares this binding's lifecycle.
        header.setLifecycleOwner(owner);
    }
}
