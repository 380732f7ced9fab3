package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Wraps a single ProductSimilarView and declares no variables, so a rebind has nothing to bind.
 */
public class ProductSimilarBinding extends ProductSimilarViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sComponent = null;

    public static final android.util.SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1;

    public ProductSimilarBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, sComponent, sViewsWithIds));
    }

    public ProductSimilarBinding(DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0
            , (de.lanvivex.product.ui.view.similar.ProductSimilarView) objs[0]
        );
        this.similarView.setTag(null);
        setRootTag(root);
        z();
    }

    @Override
    public void z() {
        synchronized(this) {
                // The only bit in use. It stays set, and w() reports true, until k() clears it.
                mDirtyFlags = 0x1L;
        }
        I();
    }

    @Override
    public boolean w() {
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
                // Returns true for every id and stores nothing.
                return true;
    }

    @Override
    public void k() {
        // Only clears the flags. After this, w() reports false until z() runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
