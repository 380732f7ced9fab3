/*
 * Binds the like row layout: the root ConstraintLayout plus the like and dislike images, their
 * count texts and the comments count, all found by id and passed to ReviewLikeBinding. The first
 * constructor has mapBindings fill a six-slot array. The second casts the slots, clears the root
 * tag, stores this binding on the root and invalidates. With no variables or observed fields,
 * rebinding only zeroes the dirty flags.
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

public class ReviewLikeBindingImpl extends ReviewLikeBinding  {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvCountComments, 1);
        sViewsWithIds.put(ViewIds.civCountLike, 2);
        sViewsWithIds.put(ViewIds.ctvCountLike, 3);
        sViewsWithIds.put(ViewIds.civCountDislike, 4);
        sViewsWithIds.put(ViewIds.ctvCountDislike, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ReviewLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 for the root and slots 1 to 5 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ReviewLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Zero local fields are registered, and onFieldChange returns false for any input.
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
        // Runs after bit 0x1 is set, so hasPendingBindings stays true until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int index, Object object) {
        return true;
    }

}
