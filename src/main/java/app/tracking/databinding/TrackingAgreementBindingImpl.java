/*
 * Concrete binding for the tracking-agreement layout that fills thirteen slots with mapBindings
 * and passes every one to FragmentTrackingAgreementBinding. Slots 0 to 4 hold the root, the two
 * skip buttons, the scroll view and the button panel, found by binding tag, and slots 5 to 12 are
 * found through the id table. Those five tag-found views are the ones cleared in the constructor
 * and given padding insets on the first rebind. A single dirty bit links invalidateAll,
 * hasPendingBindings and executeBindings.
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

public class TrackingAgreementBindingImpl extends FragmentTrackingAgreementBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids cover slots 5 to 12 only; slots 0 to 4 are left to the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.guideline, 5);
        sViewsWithIds.put(ViewIds.dividerOfTvAgreeAllTrackingAndSkip, 6);
        sViewsWithIds.put(IdResources.tvTitle, 7);
        sViewsWithIds.put(IdResources.tvText, 8);
        sViewsWithIds.put(ViewIds.btnAgreeAllTracking, 9);
        sViewsWithIds.put(ViewIds.btnManageAllPrefs, 10);
        sViewsWithIds.put(ViewIds.btnRejectAllTracking, 11);
        sViewsWithIds.put(ViewIds.pvPreloaderGdpr, 12);
    }

    public long mDirtyFlags = -1;

    public TrackingAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 13 because indices run from 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public TrackingAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the base constructor's: btnAgreeAllTracking comes first from slot 9,
        // and btnRejectAllAndSkip comes fourth from slot 2.
        super(bindingComponent, root, 0
                , (de.lanvivex.ui.component.button.LoadingButton) bindings[9]
                , (de.lanvivex.ui.component.button.LoadingButton) bindings[1]
                , (de.lanvivex.ui.component.button.LoadingButton) bindings[10]
                , (de.lanvivex.ui.component.button.LoadingButton) bindings[2]
                , (de.lanvivex.ui.component.button.LoadingButton) bindings[11]
                , (android.view.View) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (de.lanvivex.ui.component.progress.PreloaderView) bindings[12]
                , (de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.TextView) bindings[7]
        );
        // The five tag-found views lose their binding tags here, and setRootTag then records this
        // binding on the root.
        this.btnAgreeAllTrackingAndSkip.setTag(null);
        this.btnRejectAllAndSkip.setTag(null);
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
        // Snapshot and reset happen under one lock, so an invalidateAll racing this pass is either
        // consumed now or left pending for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor sets flags to 1, and 1 & 1 is non-zero, so five inset calls
        // run. The root takes the pattern complementary to the other four. Later passes read 0 and
        // do nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            WindowInsetsKt.applyPaddingInsets(this.btnAgreeAllTrackingAndSkip, true, false, true, false);
            WindowInsetsKt.applyPaddingInsets(this.btnRejectAllAndSkip, true, false, true, false);
            WindowInsetsKt.applyPaddingInsets(this.buttonPanel, true, false, true, false);
            WindowInsetsKt.applyPaddingInsets(this.rootLayout, false, true, false, true);
            WindowInsetsKt.applyPaddingInsets(this.scrollView, true, false, true, false);
        }
    }

}
