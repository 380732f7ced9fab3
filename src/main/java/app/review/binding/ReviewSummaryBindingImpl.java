/*
 * Binds a FrameLayout that includes the review info layout and exposes that child's
 * ReviewItemBaseBinding through ReviewDetailWrapperBinding. It observes the child as local field
 * 0, using dirty bit 0x1 for child changes and 0x2 for a full invalidation. Rebinding clears its
 * own flags and then runs the child's pending bindings; pending checks, invalidation and the
 * lifecycle owner are also passed on to the child.
 */
package app.review.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import review.resources.LayoutIds;
import review.resources.ResourceDefaults;

public class ReviewSummaryBindingImpl extends ReviewDetailWrapperBinding  {

    public static final IncludedLayouts sIncludes;
    static {
        sIncludes = new IncludedLayouts(2);
        // The include under slot 0 puts the child binding in slot 1; with the container, this
        // gives the two slots passed to mapBindings.
        sIncludes.setIncludes(0, new String[]{"layout_review_info"}, new int[]{1}, new int[]{LayoutIds.layout_review_info});
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final FrameLayout reviewInfoContainer;

    public long mDirtyFlags = -1L;

    public ReviewSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ReviewSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // One local field, the child, which matches case 0 in onFieldChange.
            super(bindingComponent, root, 1
            , (ReviewItemBaseBinding) bindings[1]
            );
        this.reviewInfoContainer = (FrameLayout) bindings[0];
        this.reviewInfoContainer.setTag(null);
        // Registers the child as contained in this binding before the first invalidateAll, which
        // also invalidates the child.
        setContainedBinding(reviewInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(reviewInfo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are 0, pending work can still come from the child.
        if (reviewInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        reviewInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onReviewInfoChanged((ReviewItemBaseBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.reviewInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int index, Object object) {
        return true;
    }
    public final boolean onReviewInfoChanged(ReviewItemBaseBinding reviewInfo, int fieldId) {
        // Only a field id equal to ResourceDefaults.NONE counts; it ORs in 0x1, so after
        // invalidateAll's 0x2 the flags read 0x3 until executeBindings zeroes them.
        if (fieldId == ResourceDefaults.NONE) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
