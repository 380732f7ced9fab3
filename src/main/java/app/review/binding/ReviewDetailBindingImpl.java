/*
 * Binds the review detail layout: a root ConstraintLayout plus nine child views that it finds by
 * id and passes to the ReviewItemBaseBinding constructor. The first constructor has mapBindings
 * fill a ten-slot array, and the second casts the slots and then calls invalidateAll. There are no
 * variables or observed fields, so each rebind only clears mDirtyFlags.
 */
package app.review.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources8.IdResources;
import de.lanvivex.ui.component.materialratingbar.MaterialRatingBar;
import de.lanvivex.ui.component.text.CompatTextView;
import de.lanvivex.ui.component.text.readMore.ReadMoreTextView;
import review.resources.ViewIds;

public class ReviewDetailBindingImpl extends ReviewItemBaseBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is kept for the root, so
     * the nine entries take slots 1 to 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.ivCountryFlag, 1);
        sViewsWithIds.put(ViewIds.tvCustomerName, 2);
        sViewsWithIds.put(IdResources.tvDate, 3);
        sViewsWithIds.put(IdResources.rbRating, 4);
        sViewsWithIds.put(ViewIds.tvReviewVerified, 5);
        sViewsWithIds.put(ViewIds.tvSuccessArticleAnswer, 6);
        sViewsWithIds.put(ViewIds.tvComment, 7);
        sViewsWithIds.put(ViewIds.tvTranslate, 8);
        sViewsWithIds.put(IdResources.footerLoading, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll narrows it to 0x1; zero means
     * hasPendingBindings has nothing to report.
     */
    public long mDirtyFlags = -1L;

    public ReviewDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ReviewDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Passes 0 as the local field count, and each cast must match its slot number in
            // sViewsWithIds, for example slot 9 is footerLoading and slot 1 is ivCountryFlag.
            super(bindingComponent, root, 0
            , (ProgressBar) bindings[9]
            , (ImageView) bindings[1]
            , (MaterialRatingBar) bindings[4]
            , (ReadMoreTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (CompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on root; invalidateAll then marks it dirty and schedules the first
        // rebind.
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
        return true;
    }

}
