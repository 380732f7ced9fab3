/*
 * Concrete binding for the bonus info layout that only locates its four views and keeps dirty-flag
 * bookkeeping; it binds no data. The constructor maps the views into a four-slot array, clears the
 * root's tag and calls invalidateAll, which sets one bit and requests a rebind. executeBindings
 * then only resets the flags, so hasPendingBindings returns false again after each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.IdResources;

import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.ExpandableRecyclerView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public class FragmentBonusInfoBindingImpl
        extends FragmentBonusInfoBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 3 come from these IDs. Slot 0, the root, is not listed, so it is found by its
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.resources8.IdResources.toolbar, 1);
        sViewsWithIds.put(IdResources.rvBonusInfo, 2);
        sViewsWithIds.put(app.resources8.IdResources.pvPreloader, 3);
    }

    public long mDirtyFlags;

    public FragmentBonusInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds
                )
        );
    }

    public FragmentBonusInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: the recycler view is slot 2 and the
        // preloader is slot 3.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (PreloaderView) bindings[3]
                , (ExpandableRecyclerView) bindings[2]
                , (Toolbar) bindings[1]
        );
        this.mDirtyFlags = -1L;
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        // No flag value is read because no view depends on it; clearing the flags is the whole
        // pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
