package app.trophy.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.resources6.DimenResources;
import app.ui.recycler.RecyclerViewUtilsKt;

import de.lanvivex.domain.trophy.data.NotEarnedTrophiesTabUi;

import java.util.List;

import trophy.BindingVariables;

/**
 * Binds a NotEarnedTrophiesTabUi to one RecyclerView. The grid is set up from a fixed count of 3
 * and three dimension resources.
 */
public class NotEarnedTrophiesBinding extends NotEarnedTrophiesTabBindingBase  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new ui value and bit 0x2 a full invalidation. Starting at -1 sets every bit,
     * so the first pass binds everything.
     */
    public long mDirtyFlags = -1L;

    public NotEarnedTrophiesBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps one view, so the array has length 1 and index 0 is the RecyclerView.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }


    public NotEarnedTrophiesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked (the field count passed up is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.ui == variableId) {
            setTab((NotEarnedTrophiesTabUi) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTab(@Nullable NotEarnedTrophiesTabUi Ui) {
        this.tab = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.ui);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A setTab arriving mid-pass sets its bit in
        // the cleared word and is bound on the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotEarnedTrophiesTabUi ui = this.tab;
        List uiItems = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null ui leaves uiItems null, and that null is still handed to setItems.
                if (ui != null) {
                    uiItems = ui.getItems();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            RecyclerViewUtilsKt.setItems(this.recyclerView, uiItems);
        }
        // Grid setup runs only when 0x2 is set, after construction or invalidateAll. setTab alone
        // sets 0x1 and never repeats it.
        if ((dirtyFlags & 0x2L) != 0) {

            RecyclerViewUtilsKt.setupSpacedGrid(this.recyclerView, 3 , this.recyclerView.getResources().getDimension(DimenResources.size_24), this.recyclerView.getResources().getDimension(DimenResources.size_96), this.recyclerView.getResources().getDimension(DimenResources.size_40));
        }
    }
    /**
     * Returns true if any bound values are still waiting to be applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops a pending 0x1, which costs nothing because the 0x3 mask in
            // executeBindings rebinds on either bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
