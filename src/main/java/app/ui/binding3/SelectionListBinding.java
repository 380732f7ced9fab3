/*
 * Concrete binding for a selection list layout: a ConstraintLayout root, two guidelines and a
 * recycler view, with no binding variables and no bound expressions. invalidateAll sets one dirty
 * bit and requests a rebind. executeBindings only clears the bits, so hasPendingBindings is true
 * from construction until the first pass runs.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources7.ViewIds;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

public class SelectionListBinding extends ProductFilterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The guidelines and recycler are found by id in slots 1 to 3. Only the root, slot 0,
        // comes from its binding tag, and it is the one view whose tag is cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.startGuideline, 1);
        sViewsWithIds.put(ViewIds.endGuideline, 2);
        sViewsWithIds.put(ViewIds.rvSelection, 3);
    }

    public SelectionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SelectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows ProductFilterBinding's parameters: the end guideline (slot 2)
        // comes before the recycler (slot 3) and the start guideline (slot 1).
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[2]
            , (BaseRecyclerView) bindings[3]
            , (Guideline) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist; every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is no view work, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
