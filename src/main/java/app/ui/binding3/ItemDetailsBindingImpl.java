/*
 * Binds the item details layout, whose root and three id-mapped views are handed to
 * ProductDetailsBinding5, and uses no variables. setVariable keeps nothing, field changes are
 * ignored, and executeBindings only clears the dirty state. Construction maps the views, clears
 * the root's tag, tags the root with this binding and schedules one pass.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources7.ViewIds;

public class ItemDetailsBindingImpl extends ProductDetailsBinding5 {
    /**
     * Bit 0x1 means a full rebind is pending; executeBindings resets the flags to 0.
     */
    public long dirtyFlags;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 1 to 3 of the array mapBindings returns; slot 0 holds the
        // root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvDetails, 1);
        sViewsWithIds.put(ViewIds.tvSeeAllDetails, 2);
        sViewsWithIds.put(ViewIds.tlItemDetails, 3);
    }

    public ItemDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }
    public ItemDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (de.lanvivex.ui.component.recyclerview.BaseRecyclerView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (de.lanvivex.ui.component.text.CompatTextView) bindings[2]
        );
        // Replaced at once by invalidateAll, which sets the flags to 0x1.
        dirtyFlags = 0xffffffffffffffffL;
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields (0 was passed to the superclass), a field change never
        // leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on a variable, so the pass only clears the flags. It does so under the
        // same lock invalidateAll uses.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
