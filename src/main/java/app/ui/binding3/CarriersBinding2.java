/*
 * Binds a layout whose one mapped view is the CarriersView held by CarriersBinding, with no
 * variables and no observed fields. The public constructor maps the root into a one-slot array and
 * hands it to the array constructor. That constructor stores the view, clears its tag, registers
 * the binding on the root and marks it dirty. Dirty state is a single long guarded by the instance
 * lock, and executeBindings only clears it because there is nothing to apply.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.product.ui.view.shipment.CarriersView;

public class CarriersBinding2 extends CarriersBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 so every bit reads as pending until the first invalidateAll or executeBindings
     * replaces it.
     */
    public long dirtyFlags = -1L;

    public CarriersBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public CarriersBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CarriersView) bindings[0]);
        carriersView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
