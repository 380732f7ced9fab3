/*
 * Provides a data binding that only holds its root view and binds nothing. It maps a single slot,
 * clears the root's binding tag, and uses one dirty bit to meet the ViewDataBinding contract;
 * executeBindings just clears that bit.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_product_additional as the product module's mapper makes it: it binds no variable, so
 * only the root is held (by the base class).
 */
public class ProductDetailsBindingBaseAdditional extends ViewDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ProductDetailsBindingBaseAdditional(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id map, so mapBindings resolves only the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProductDetailsBindingBaseAdditional(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says there are no observable local fields, matching onFieldChange returning false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1.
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
            // Stays true from construction until the first executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; only the pending state is reset.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
