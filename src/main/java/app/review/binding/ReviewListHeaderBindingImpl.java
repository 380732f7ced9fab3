/*
 * Binds the review list header to ReviewListHeaderBinding. It holds a root ConstraintLayout and
 * four children found by id: the total rating bar, the total count text, the info button and the
 * about-rating text. mapBindings fills five slots, and the second constructor casts them, tags the
 * root with this binding and invalidates. There are no variables or observed fields, so rebinding
 * only clears mDirtyFlags.
 */
package app.review.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources8.IdResources;
import de.lanvivex.ui.component.materialratingbar.MaterialRatingBar;
import review.resources.ViewIds;

public class ReviewListHeaderBindingImpl extends ReviewListHeaderBinding  {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rbTotalRating, 1);
        sViewsWithIds.put(ViewIds.tvTotalCount, 2);
        sViewsWithIds.put(IdResources.ivInfo, 3);
        sViewsWithIds.put(ViewIds.tvAboutRating, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ReviewListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at slot 0 plus the four ids from sViewsWithIds at slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ReviewListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The casts follow the parent's argument order, not slot order: infoButton comes first
            // from slot 3, then totalRatingBar from slot 1.
            super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (MaterialRatingBar) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Returns false for any field, since no local fields are registered (the count is 0
        // above).
        return false;
    }

    @Override
    public boolean setVariable(int index, Object object) {
        return true;
    }

}
