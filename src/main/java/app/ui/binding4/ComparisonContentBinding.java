/*
 * Wires a comparison layout into its base binding class through the Data Binding library. A static
 * table maps each view ID to a slot number, and mapBindings fills a 13-slot array from the
 * inflated tree. The constructor then hands slots 1 to 12 to the base class and keeps slot 0 as
 * the root. The layout has no variables, so a rebind only clears a dirty flag.
 */
package app.ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources8.IdResources;

public class ComparisonContentBinding extends ComparisonBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 1 because slot 0 holds the root view. The twelve entries plus the root
     * make up the 13 slots requested below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(IdResources.gl1, 1);
        sViewsWithIds.put(IdResources.gl2, 2);
        sViewsWithIds.put(IdResources.gl3, 3);
        sViewsWithIds.put(IdResources.gl4, 4);
        sViewsWithIds.put(IdResources.tvFirstHeader, 5);
        sViewsWithIds.put(IdResources.tvSecondHeader, 6);
        sViewsWithIds.put(IdResources.barrier, 7);
        sViewsWithIds.put(IdResources.rvComparisonContent, 8);
        sViewsWithIds.put(IdResources.tvPrice, 9);
        sViewsWithIds.put(IdResources.tvFirstPrice, 10);
        sViewsWithIds.put(IdResources.tvSecondPrice, 11);
        sViewsWithIds.put(IdResources.greenFrame, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ComparisonContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count given to mapBindings must be at least the highest slot number plus one, here
        // 12 + 1 = 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ComparisonContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in its own parameter order, so the slots are passed out
        // of numeric order. For example, the barrier in slot 7 comes first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (View) bindings[12]
            , (RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker used to find it during mapping, before
        // setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. The field starts with every bit set,
                // is narrowed to 1 here and is cleared to 0 by executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
