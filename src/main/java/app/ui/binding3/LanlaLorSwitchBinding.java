/*
 * Binds a layout whose LinearLayout root holds a SwitchCompat found by the swLanlaLor id; it has
 * no data variables. Its only binding work is applying window insets as padding to the root. The
 * constructor runs invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings
 * applies the padding when that bit is set and then clears the flags.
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

public class LanlaLorSwitchBinding extends SwitchBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The switch lands in slot 1 of the mapped array and is cast to SwitchCompat in the second
        // constructor; slot 0 is the root.
        viewsWithIds.put(ViewIds.swLanlaLor, 1);
    }

    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public LanlaLorSwitchBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includedLayouts, viewsWithIds));
    }

    public LanlaLorSwitchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (SwitchCompat) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag links this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every id and ignores the value, since the layout binds no variables.
        return true;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so an invalidateAll arriving
            // meanwhile sets the bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0x1 is set, meaning after invalidateAll. A rebind without that
            // bit leaves the padding as it was, and the four booleans are forwarded unchanged to
            // WindowInsetsKt.
            WindowInsetsKt.applyPaddingInsets(this.rootLayout, true, false, true, false);
        }
    }
}
