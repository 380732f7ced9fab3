/*
 * Builds a binding for a layout whose root and one child, the view with id ivBrandIcon, are found
 * by mapBindings in a two-slot array and passed to the FilterChoiceImageBinding constructor. No
 * data flows through it. setVariable keeps nothing, onFieldChange() reports no change, and the
 * only state is the dirty flag that invalidateAll() sets and executeBindings() clears.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources8.IdResources;

/**
 * Binding with no variables and no observed fields. executeBindings() only clears the flags, so no view here is
 * set from code.
 */
public class BrandTextBindingImpl extends FilterChoiceImageBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1 (every bit set), but the constructor's invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Puts the icon in slot 1. Slot 0 is the root, which is why mapBindings is asked for 2
        // slots.
        viewsWithIds.put(IdResources.ivBrandIcon, 1);
    }

    public BrandTextBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includedLayouts, viewsWithIds));
    }

    public BrandTextBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // Slot 1 goes to the text-view parameter and slot 0 to the container. localFieldCount 0
        // means no field is observed.
        super(component, view, 0,  (AppCompatTextView) objects[1],  (de.lanvivex.ui.component.layout.CheckedFrameLayout) objects[0] );
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id and value, even though nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since only hasPendingBindings() reads the flags and executeBindings() just clears them.
            this.dirtyFlags = 0x1L;
        }
        // Called after the flag is set and outside the lock, so the scheduled rebind finds a
        // pending bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
