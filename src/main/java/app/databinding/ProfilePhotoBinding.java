/*
 * Binds a layout with a root ConstraintLayout and one ShapeableImageView, banner, and has no
 * variables. Its only work is giving banner the radio accessibility role. executeBindings does
 * this when bit 1, set by invalidateAll, is dirty, and the constructor triggers it once through
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import accessibility.AccessibilityViewKt;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class ProfilePhotoBinding extends PromotionBannerItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout mboundView0;

    /**
     * Bit 1 is the only flag in use, and it comes only from invalidateAll; setVariable never sets
     * it.
     */
    public long mDirtyFlags;

    public ProfilePhotoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing, so no data change reaches executeBindings.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            AccessibilityViewKt.setRadioRole(this.banner, true);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ProfilePhotoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // In the 2-slot array from mapBindings, slot 1 is the image view and slot 0 the root; each
        // lookup tag is cleared after assignment.
        super(bindingComponent, view, 0, (ShapeableImageView) bindings[1]);
        // invalidateAll below replaces this -1 with 1, which is enough for the role to be set on
        // the first pass.
        this.mDirtyFlags = -1;
        this.banner.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
