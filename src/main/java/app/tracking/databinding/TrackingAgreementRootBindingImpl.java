/*
 * Concrete tracking-agreement binding that keeps the root ConstraintLayout in its own field,
 * rootLayout4, and passes null for the base rootLayout. mapBindings fills thirteen slots: the
 * root, btnRejectAllAndSkip, the scroll view and the button panel at 0 to 3 by binding tag, and
 * the rest at 4 to 12 through the id table. On the first rebind after invalidation, padding insets
 * go to the four tag-found views. btnAgreeAllTrackingAndSkip is found by id and gets none.
 */
package app.tracking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.extensions.WindowInsetsKt;
import app.gdpr.ViewIds;
import app.resources8.IdResources;

public class TrackingAgreementRootBindingImpl extends FragmentTrackingAgreementBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btnAgreeAllTrackingAndSkip is in this table at slot 5, so its tag is not cleared and
        // executeBindings leaves it alone.
        sViewsWithIds.put(IdResources.guideline, 4);
        sViewsWithIds.put(ViewIds.btnAgreeAllTrackingAndSkip, 5);
        sViewsWithIds.put(ViewIds.dividerOfTvAgreeAllTrackingAndSkip, 6);
        sViewsWithIds.put(IdResources.tvTitle, 7);
        sViewsWithIds.put(IdResources.tvText, 8);
        sViewsWithIds.put(ViewIds.btnAgreeAllTracking, 9);
        sViewsWithIds.put(ViewIds.btnManageAllPrefs, 10);
        sViewsWithIds.put(ViewIds.btnRejectAllTracking, 11);
        sViewsWithIds.put(ViewIds.pvPreloaderGdpr, 12);
    }

    public long mDirtyFlags = -1;

    // Root view of this layout variant; the base class root field stays null here
    @NonNull
    public final ConstraintLayout rootLayout4;

    public TrackingAgreementRootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, 0 to 12: slots 0 to 3 come from binding tags and slots 4 to 12 come from
        // this table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public TrackingAgreementRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ninth argument, the base rootLayout, is null. Anything reading rootLayout through
        // FragmentTrackingAgreementBinding gets null with this class, while getRoot still returns
        // the root view.
        super(bindingComponent, root, 0
                , (de.lanvivex.ui.component.button.LoadingButton) bindings[9]
                , (de.lanvivex.ui.component.button.LoadingButton) bindings[5]
                , (de.lanvivex.ui.component.button.LoadingButton) bindings[10]
                , (de.lanvivex.ui.component.button.LoadingButton) bindings[1]
                , (de.lanvivex.ui.component.button.LoadingButton) bindings[11]
                , (android.view.View) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , null
                , (de.lanvivex.ui.component.progress.PreloaderView) bindings[12]
                , (de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the tags on the four tag-found views. rootLayout4 takes slot 0 here, because the
        // base constructor received null in its place.
        this.btnRejectAllAndSkip.setTag(null);
        this.buttonPanel.setTag(null);
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags are 1 after the constructor, and 1 & 1 is non-zero, so four inset calls
        // run, rootLayout4 with the complementary pattern. A later pass reads 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            WindowInsetsKt.applyPaddingInsets(this.btnRejectAllAndSkip, true, false, true, false);
            WindowInsetsKt.applyPaddingInsets(this.buttonPanel, true, false, true, false);
            WindowInsetsKt.applyPaddingInsets(this.rootLayout4, false, true, false, true);
            WindowInsetsKt.applyPaddingInsets(this.scrollView, true, false, true, false);
        }
    }

}
