/*
 * Binds a layout with no data variables, in which a root LinearLayout and a switch are mapped; the
 * only binding applies padding insets to the root. invalidateAll sets dirty bit 0x1 and requests a
 * rebind, and executeBindings clears the flags and applies the insets when that bit was set.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources7.ViewIds;
import app.ui.extensions.WindowInsetsKt;

public class LanlaLorBinding extends SwitchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the swLanlaLor id to slot 1 of the two-slot bindings array; the constructor reads slot
     * 0 as the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.swLanlaLor, 1);
    }

    /**
     * Starts at -1 so hasPendingBindings reports true until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;

    public LanlaLorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public LanlaLorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SwitchCompat) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so an invalidateAll that arrives during
        // the pass sets the bit again and requests another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 is checked, and invalidateAll sets it; because the constructor calls
        // invalidateAll, the insets are applied on the first pass.
        if ((dirtyFlags & 0x1L) != 0) {
            // read WindowInsetsKt.applyPaddingInsets(rootLayout, true, false, true, false)
            WindowInsetsKt.applyPaddingInsets(rootLayout, true, false, true, false);
        }
    }
}
