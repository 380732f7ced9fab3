/*
 * Concrete binding for a products list layout: a FrameLayout root holding a BaseRecyclerView and
 * an EmptyView. It passes the recycler and empty view to EmptyRecyclerBinding and keeps the frame
 * itself. No variables or expressions are bound. After construction marks the binding dirty,
 * executeBindings only clears the flag.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources8.IdResources;

import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

public class ProductsListBinding extends EmptyRecyclerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler goes to slot 1 and the empty view to slot 2. The frame in slot 0 is found
        // by its binding tag.
        sViewsWithIds.put(IdResources.rvProductsList, 1);
        sViewsWithIds.put(IdResources.emptyView, 2);
    }
    @NonNull
    public final FrameLayout rootFrame;

    public ProductsListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the frame plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ProductsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the empty view before the recycler, so slot 2 is passed first.
        super(bindingComponent, root, 0
            , (EmptyView) bindings[2]
            , (BaseRecyclerView) bindings[1]
            );
        // The frame is cast and kept here rather than in the parent, so only this class exposes
        // it.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag used for mapping before setRootTag stores this binding on the
        // root.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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
            // Only invalidateAll raises this flag. The method reports true from construction until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single flag this binding uses and schedules a pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
