/*
 * Binds the cars-list layout through FragmentSubcategoryBinding. The first constructor maps the
 * inflated hierarchy into a nine-slot array, and the second passes the views to the superclass by
 * index, clears their tags and schedules a bind. The only binding work is applying padding insets
 * to rvExpandable. A single dirty bit, set by invalidateAll and consumed by executeBindings under
 * the object's lock, controls when that happens.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources9.ViewIds;
import app.resources8.IdResources;
import app.ui.extensions.WindowInsetsKt;

public class CarsListBindingImplCopy extends FragmentSubcategoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Id-to-slot table for views that have ids but no binding tag, covering slots 2 through 8.
        // Slot 0 (the coordinator root) and slot 1 (rvExpandable) are found through their layout
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdResources.rvCarsList, 2);
        sViewsWithIds.put(IdResources.lvModal, 3);
        sViewsWithIds.put(IdResources.lvHeader, 4);
        sViewsWithIds.put(IdResources.lvModelCategory, 5);
        sViewsWithIds.put(ViewIds.tlSearch, 6);
        sViewsWithIds.put(IdResources.emptyView, 7);
        sViewsWithIds.put(IdResources.pvPreloader, 8);
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset atomically, so a concurrent invalidateAll that arrives
        // during binding still triggers a later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll. For example, a fresh binding has flags 0x1 after
        // construction, so the first executeBindings applies the insets and leaves the flags at 0.
        if ((dirtyFlags & 0x1L) != 0) {
            WindowInsetsKt.applyPaddingInsets(this.rvExpandable, true, false, true, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;

    public CarsListBindingImplCopy(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told to expect 9 bound views, which matches the highest slot index, 8,
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CarsListBindingImplCopy(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the superclass constructor's parameter order. A slot mismatch
        // throws a ClassCastException during inflation.
        super(bindingComponent, root, 0
            , (de.lanvivex.ui.component.layout.EmptyView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (de.lanvivex.ui.component.modal.BackDropModal) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (de.lanvivex.ui.component.progress.PreloaderView) bindings[8]
            , (de.lanvivex.cars.view.CarsListTop) bindings[2]
            , (de.lanvivex.ui.component.recyclerview.ExpandableRecyclerView) bindings[1]
            , (de.lanvivex.ui.component.search.ToolbarSearchLayout) bindings[6]
            );
        // The binding tags on the tagged views have served their purpose once the views are
        // stored. setRootTag links the root back to this binding, and invalidateAll queues the
        // first bind.
        this.coordinatorLayout.setTag(null);
        this.rvExpandable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x1 is the only bit executeBindings reads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any flag bit remains uncleared.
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
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }
}
