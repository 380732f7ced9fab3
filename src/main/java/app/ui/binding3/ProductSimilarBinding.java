/*
 * Binds nothing. It holds the single ProductSimilarView from the layout and keeps the standard
 * dirty-flag cycle, so a rebind request is reported as pending and then cleared.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductSimilarBinding extends ProductSimilarViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sComponent = null;

    /**
     * Null because no view is looked up by id; the single slot is found through its layout tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1;

    public ProductSimilarBinding(DataBindingComponent component, View root) {
        // One slot, for the ProductSimilarView that is passed to the base constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, sComponent, sViewsWithIds));
    }

    public ProductSimilarBinding(DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0
            , (de.lanvivex.product.ui.view.similar.ProductSimilarView) objs[0]
        );
        this.similarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit in use. It stays set, and hasPendingBindings() reports true, until executeBindings() clears it.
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
                // Accepts every variable id and stores nothing, so callers always see success.
                return true;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags. After this, hasPendingBindings() reports false until invalidateAll() runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
