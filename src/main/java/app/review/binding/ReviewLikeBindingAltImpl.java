/*
 * Binds the like row layout to ReviewLikeBinding. mapBindings fills six slots: the
 * ConstraintLayout root at slot 0 and five child views found by id. The second constructor then
 * casts them in the order the parent expects. There are no variables or observed fields, so a
 * rebind only resets mDirtyFlags. Its id table and binding steps are the same as those of
 * ReviewLikeBindingImpl.
 */
package app.review.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import de.lanvivex.ui.component.imageview.CheckableImage;
import de.lanvivex.ui.component.text.CompatTextView;
import review.resources.ViewIds;

public class ReviewLikeBindingAltImpl extends ReviewLikeBinding  {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the constructor; for example, civCountDislike
        // is slot 4 and tvCountComments is slot 1.
        sViewsWithIds.put(ViewIds.tvCountComments, 1);
        sViewsWithIds.put(ViewIds.civCountLike, 2);
        sViewsWithIds.put(ViewIds.ctvCountLike, 3);
        sViewsWithIds.put(ViewIds.civCountDislike, 4);
        sViewsWithIds.put(ViewIds.ctvCountDislike, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 0x1;
     * hasPendingBindings reports true until executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ReviewLikeBindingAltImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ReviewLikeBindingAltImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (CheckableImage) bindings[4]
            , (CheckableImage) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (CompatTextView) bindings[1]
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
        return false;
    }

    @Override
    public boolean setVariable(int index, Object object) {
        // Accepts every index and value without storing anything, since this class holds no
        // variables.
        return true;
    }

}
