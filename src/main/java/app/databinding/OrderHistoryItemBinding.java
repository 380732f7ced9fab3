/*
 * Maps an order-history row's views into the ImageThreeTextBinding superclass. mapBindings fills
 * five slots: the ConstraintLayout root at 0, and the four id-mapped views (date, type, sum and an
 * image) at 1 to 4. With no variables or observed fields, the flag only records whether
 * executeBindings() has run since the last invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.CommonIdResources;
import app.res.IdResources;

/**
 * Row with an image and three texts and no binding variables. Every view is fixed by id, and executeBindings()
 * writes nothing.
 */
public class OrderHistoryItemBinding extends ImageThreeTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(CommonIdResources.tvDate, 1);
        sViewsWithIds.put(IdResources.tvType, 2);
        sViewsWithIds.put(IdResources.tvSum, 3);
        sViewsWithIds.put(IdResources.imageView3, 4);
    }
    public final ConstraintLayout rootLayout;

    // dirty bits of pending bindings
    public long mDirtyFlags = -1L;

    public OrderHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public OrderHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: the image (slot 4) comes first, then
        // date (1), sum (3) and type (2). The superclass's parameter positions decide which field
        // gets which view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root is found by tag, and its tag is cleared before setRootTag() attaches this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Nothing is stored, and every id is reported as set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Non-zero from construction (-1, then 0x1) until the first executeBindings() clears it.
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
            // This is the only flag bit. executeBindings() clears it without binding anything.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
