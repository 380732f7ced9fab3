/*
 * Binds a promo-banner layout with a root ConstraintLayout and one banner image and no binding
 * expressions. invalidateAll sets bit 0x1 and executeBindings only clears it, so no view is
 * updated when the binding runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources8.IdResources;

import com.google.android.material.imageview.ShapeableImageView;

public class PromoBannerBinding extends ImageItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The banner image goes in slot 1 of the two-slot bindings array; the root layout takes slot
     * 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(IdResources.ivBanner, 1);
    }
    // views
    public final ConstraintLayout rootLayout;

    public PromoBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    public PromoBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag links the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing the flags is the whole pass; hasPendingBindings reads them and returns
                // false afterwards.
                dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Accepts any id and stores nothing, since no code here reads a variable.
            return true;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
