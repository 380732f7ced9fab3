/*
 * Concrete tracking-agreement binding whose only tag-found slots are the root, the scroll view and
 * the button panel, at 0 to 2. Both skip buttons, the guideline and the other views come from the
 * id table at slots 3 to 12. All thirteen views go to FragmentTrackingAgreementBinding, including
 * the root as rootLayout. The first rebind after invalidation applies padding insets to the three
 * tag-found views alone.
 */
package app.tracking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.extensions.WindowInsetsKt;
import app.gdpr.ViewIds;
import app.resources8.IdResources;

public class TrackingAgreementSkipBindingImpl extends FragmentTrackingAgreementBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both skip buttons are listed here, at slots 4 and 5, so they get no tag clearing and no
        // insets.
        sViewsWithIds.put(IdResources.guideline, 3);
        sViewsWithIds.put(ViewIds.btnAgreeAllTrackingAndSkip, 4);
        sViewsWithIds.put(ViewIds.btnRejectAllAndSkip, 5);
        sViewsWithIds.put(ViewIds.dividerOfTvAgreeAllTrackingAndSkip, 6);
        sViewsWithIds.put(IdResources.tvTitle, 7);
        sViewsWithIds.put(IdResources.tvText, 8);
        sViewsWithIds.put(ViewIds.btnAgreeAllTracking, 9);
        sViewsWithIds.put(ViewIds.btnManageAllPrefs, 10);
        sViewsWithIds.put(ViewIds.btnRejectAllTracking, 11);
        sViewsWithIds.put(ViewIds.pvPreloaderGdpr, 12);
    }

    public long mDirtyFlags = -1;

    public TrackingAgreementSkipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, 0 to 12: the first three come from binding tags and the other ten from
        // the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public TrackingAgreementSkipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor: the second and fourth are the skip buttons from
        // slots 4 and 5, and the ninth is the root from slot 0.
        super(bindingComponent, root, 0
                , (de.lanvivex.ui.component.button.LoadingButton) bindings[9]
                , (de.lanvivex.ui.component.button.LoadingButton) bindings[4]
                , (de.lanvivex.ui.component.button.LoadingButton) bindings[10]
                , (de.lanvivex.ui.component.button.LoadingButton) bindings[5]
                , (de.lanvivex.ui.component.button.LoadingButton) bindings[11]
                , (android.view.View) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (de.lanvivex.ui.component.progress.PreloaderView) bindings[12]
                , (de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.TextView) bindings[7]
        );
        // Only the three tag-found views are cleared, before setRootTag stores this binding on the
        // root.
        this.buttonPanel.setTag(null);
        this.rootLayout.setTag(null);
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
        // With flags at 1 from the constructor the insets run once. buttonPanel and scrollView
        // take one pattern and the root takes the complementary one, and the reset above makes
        // later passes skip.
        if ((dirtyFlags & 0x1L) != 0) {
            WindowInsetsKt.applyPaddingInsets(this.buttonPanel, true, false, true, false);
            WindowInsetsKt.applyPaddingInsets(this.rootLayout, false, true, false, true);
            WindowInsetsKt.applyPaddingInsets(this.scrollView, true, false, true, false);
        }
    }

}
