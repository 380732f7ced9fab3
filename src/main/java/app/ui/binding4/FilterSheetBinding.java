/*
 * Fills FilterSheetBaseBinding from an inflated sheet. mapBindings builds an 11-slot array: slot 0
 * is the root, slots 1 and 2 hold two views with no entry in the ID table, and slots 3 to 10 come
 * from the table. The constructor passes slots 0 and 3 to 10 to the base class. It wraps slots 1
 * and 2 in RootViewBinding when they are present.
 */
package app.ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources8.IdResources;

public class FilterSheetBinding extends FilterSheetBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Numbering begins at 3 because slots 0 to 2 are taken by the root and the two views read
        // separately below.
        sViewsWithIds.put(IdResources.lvHeaderFilter, 3);
        sViewsWithIds.put(IdResources.viewDivider, 4);
        sViewsWithIds.put(IdResources.tvTitle, 5);
        sViewsWithIds.put(IdResources.btnApply, 6);
        sViewsWithIds.put(IdResources.rootContainer, 7);
        sViewsWithIds.put(IdResources.llFiltersContainer, 8);
        sViewsWithIds.put(IdResources.pvPreloader, 9);
        sViewsWithIds.put(IdResources.btnClearFilter, 10);
    }
    // views
    @Nullable
    public final RootViewBinding firstInclude;
    @Nullable
    public final RootViewBinding secondInclude;

    public FilterSheetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FilterSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as filtersContainer, so that field refers to the sheet's
        // root LinearLayout.
        super(bindingComponent, root, 0
            , (de.lanvivex.ui.component.button.TwoStateButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (de.lanvivex.ui.component.progress.PreloaderView) bindings[9]
            , (de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView) bindings[7]
            , (de.lanvivex.ui.component.text.CompatTextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // The tag is cleared on filtersContainer because it is the root from slot 0.
        this.filtersContainer.setTag(null);
        // included views are bound only when present in the layout
        Object firstView = bindings[1];
        // A null slot leaves the field null instead of throwing, which is why both fields are
        // nullable.
        this.firstInclude = firstView != null ? RootViewBinding.bind((View) firstView) : null;
        Object secondView = bindings[2];
        this.secondInclude = secondView != null ? RootViewBinding.bind((View) secondView) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag ends the pending state until invalidateAll sets bit 0 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
