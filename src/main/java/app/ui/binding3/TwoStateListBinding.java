/*
 * Applies window insets to a recycler view and a toggle button inside a LinearLayout root, and
 * binds no variables. The constructor maps three views by tag, clears their tags and calls
 * invalidateAll(). That sets bit 0x1 and requests a rebind; executeBindings() then clears the
 * flags and applies the insets.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.extensions.WindowInsetsKt;

public class TwoStateListBinding extends ProductListBinding4  {

    public static final ViewDataBinding.IncludedLayouts sComponent = null;

    /**
     * Null because all three slots, indexes 0 to 2, are found by tag rather than by id.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1;

    public TwoStateListBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sComponent, sViewsWithIds));
    }

    public TwoStateListBinding(DataBindingComponent component, View root, Object[] objs) {
        // Slots 1 and 2 go to the base class as its recycler view and toggle button, and slot 0 is
        // kept below in rootLayout.
        super(component, root, 0
            , (de.lanvivex.ui.component.recyclerview.BaseRecyclerView) objs[1]
            , (de.lanvivex.ui.component.button.TwoStateButton) objs[2]
        );
        this.rootLayout = (android.widget.LinearLayout) objs[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.toggleButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
                // Accepts any variable id without storing it, so callers always see success.
                return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll(), so the insets are applied on a full rebind and not on later
        // passes.
        if ((dirtyFlags & 0x1L) != 0) {
                WindowInsetsKt.applyPaddingInsets(this.recyclerView, true, false, true, false);
                WindowInsetsKt.applyMarginInsets(this.toggleButton, true, false, true, false);
        }
    }
}
