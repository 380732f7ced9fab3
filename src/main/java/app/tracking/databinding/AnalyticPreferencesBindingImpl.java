/*
 * Concrete binding for the analytic-preferences screen: it finds seven views by id or binding tag,
 * hands them to AnalyticPreferencesBinding, and on its first rebind applies padding insets to the
 * recycler view. One dirty bit carries the state: invalidateAll sets it from the constructor,
 * hasPendingBindings reports it and executeBindings consumes it. No variables or observed fields
 * take part.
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

public class AnalyticPreferencesBindingImpl extends AnalyticPreferencesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots of the array that mapBindings fills. Slots 0 and 1 are absent
        // here, so mapBindings fills them from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.toolbar, 2);
        sViewsWithIds.put(ViewIds.llButtonPanel, 3);
        sViewsWithIds.put(ViewIds.btnAllowSelected, 4);
        sViewsWithIds.put(ViewIds.btnAgreeAllTracking, 5);
        sViewsWithIds.put(ViewIds.pvPreloaderGdpr, 6);
    }

    public long mDirtyFlags = -1;

    public AnalyticPreferencesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots, 0 to 6: slot 0 is the root ConstraintLayout and slot 1 the
        // recycler view, and the id table fills the rest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public AnalyticPreferencesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (de.lanvivex.ui.component.button.LoadingButton) bindings[5]
                , (de.lanvivex.ui.component.button.LoadingButton) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (de.lanvivex.ui.component.progress.PreloaderView) bindings[6]
                , (de.lanvivex.ui.component.recyclerview.BaseRecyclerView) bindings[1]
                , (de.lanvivex.ui.component.toolbar.ToolbarView) bindings[2]
        );
        // Clears the binding tags that located slots 0 and 1; setRootTag then stores this binding
        // on the root view.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock, the same lock executeBindings holds while
        // it reads and resets the flag. An invalidation is therefore either consumed by a running
        // pass or left pending for the next one.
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
        // Example: after the constructor's invalidateAll the snapshot is 1, and 1 & 1 is non-zero,
        // so the insets are applied. The next pass reads 0 and skips, so the call runs once per
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            WindowInsetsKt.applyPaddingInsets(this.recyclerView, true, false, true, false);
        }
    }

}
