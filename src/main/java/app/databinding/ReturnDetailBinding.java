/*
 * Binds a LinearLayout that holds a return-detail text and a FrameLayout for the return process.
 * Neither has binding expressions, so only the dirty-bit cycle remains: invalidateAll sets 0x1,
 * and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.IdResources;
import de.lanvivex.ui.component.text.CompatTextView;

public class ReturnDetailBinding extends FrameLabelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    /**
     * invalidateAll in the constructor replaces this start value with 0x1.
     */
    public long mDirtyFlags = -1L;

    public ReturnDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.tvReturnDetail, 1);
        sViewsWithIds.put(IdResources.lvReturnProcess, 2);
    }
    // views

    public ReturnDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the FrameLayout before the CompatTextView, so slot 2 is passed first and
        // slot 1 second.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (CompatTextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // No included layouts exist, so only the local bits decide.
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is updated. Clearing the bits only ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
