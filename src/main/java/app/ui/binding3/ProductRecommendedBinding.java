/*
 * Concrete binding for a layout whose single bound view is a recommended-products view and which
 * declares no binding variables. The constructor maps that one view, hands it to the base class,
 * clears the view tags and marks the binding dirty; executeBindings then only clears the flags,
 * because nothing is bound.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.lanvivex.product.ui.view.recommended.RecommendedProductsView;

public class ProductRecommendedBinding extends RecommendedProductsBinding2 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = null;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ProductRecommendedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills one view slot; with both lookup tables null, only tag-marked views are
        // collected, which gives the data[0] read by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public ProductRecommendedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] data) {
        super(bindingComponent, root, 0
                , (RecommendedProductsView) data[0]
        );
            this.mRecommendedProducts.setTag(null);
            setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
            return false;
        }
    }
}
