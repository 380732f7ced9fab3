/*
 * Binds the review detail row: a LinearLayout root that includes two child layouts, whose bindings
 * ReviewItemBaseBinding and ReviewLikeBinding it owns and observes as local fields 0 and 1. Dirty
 * bits 0x1 and 0x2 track changes reported by each child, and 0x4 marks a full invalidation.
 * Rebinding, pending checks, invalidation and the lifecycle owner all reach both children after
 * this binding handles its own part.
 */
package app.review.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import review.resources.LayoutIds;
import review.resources.ResourceDefaults;

public class ReviewDetailRowBindingImpl extends ReviewDetailRowBinding  {

    public static final IncludedLayouts sIncludes;
    static {
        sIncludes = new IncludedLayouts(3);
        // Declares that view slot 0 includes layout_review_info and layout_review_like, whose
        // bindings land in slots 1 and 2; together with the root, this gives the three slots
        // passed to mapBindings.
        sIncludes.setIncludes(0, new String[]{"layout_review_info", "layout_review_like"}, new int[]{1, 2}, new int[]{LayoutIds.layout_review_info, LayoutIds.layout_review_like});
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ReviewDetailRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ReviewDetailRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 2
            , (ReviewItemBaseBinding) bindings[1]
            , (ReviewLikeBinding) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers each child as contained in this binding, so a child's rebind requests go
        // through this one.
        setContainedBinding(reviewInfo);
        setContainedBinding(reviewLike);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children are bound after this binding's flags are cleared; executeBindingsOn runs
        // any pending bindings of a child.
        executeBindingsOn(reviewInfo);
        executeBindingsOn(reviewLike);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reviewInfo.hasPendingBindings()) {
            return true;
        }
        if (reviewLike.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidation bit, kept apart from the child bits 0x1 and 0x2.
            mDirtyFlags = 0x4L;
        }
        reviewInfo.invalidateAll();
        reviewLike.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onReviewInfoChanged((ReviewItemBaseBinding) object, fieldId);
            case 1 :
                return onReviewLikeChanged((ReviewLikeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a field id equal to ResourceDefaults.NONE sets the reviewInfo bit 0x1; for example,
     * after invalidateAll has set 0x4, such a change leaves the flags at 0x5.
     */
    private boolean onReviewInfoChanged(ReviewItemBaseBinding reviewInfo, int fieldId) {
        if (fieldId == ResourceDefaults.NONE) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onReviewLikeChanged(ReviewLikeBinding reviewLike, int fieldId) {
        if (fieldId == ResourceDefaults.NONE) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.reviewInfo.setLifecycleOwner(lifecycleOwner);
        this.reviewLike.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int index, Object object) {
        return true;
    }

}
