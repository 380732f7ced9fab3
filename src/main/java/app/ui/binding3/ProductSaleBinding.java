/*
 * Fills the PriceBlockBinding fields from the slots that mapBindings fills, and keeps a single
 * dirty flag. invalidateAll sets the flag and asks for a rebind, executeBindings only clears it,
 * and hasPendingBindings reports whether it is set. No variable or observed field is tracked.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2;

/**
 * Binding of layer_discount (the phone layout; ProductPriceBinding is the sw600dp one). Nothing binds a
 * variable on it, so its bind pass only clears the flags, and callers reach the views through the fields.
 */
public class ProductSaleBinding extends PriceBlockBinding {

    /**
     * With no includes and no id map, mapBindings finds only the root and the views tagged by
     * binding index.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    public ProductSaleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 5 the views tagged binding_1 to binding_5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ProductSaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as nothing is observed. Slots go to the super constructor in the
        // order 1, 5, 2, 3, 4, which must match its parameter list.
        super(bindingComponent, root, 0
            , (DiscountAndRRPBlockViewV2) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[4]
            );
        // -1 marks every bit dirty until invalidateAll below sets the flag to 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The layout tag that mapBindings matched is no longer needed once the root sits in its
        // slot, so it is cleared.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root, so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, so every variable reads as accepted, though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the lock, so that hasPendingBindings on another thread sees the new
            // value.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // requestRebind has ViewDataBinding run the bind pass later, so until then the flag stays
        // 1 and hasPendingBindings returns true.
        requestRebind();
    }
}
