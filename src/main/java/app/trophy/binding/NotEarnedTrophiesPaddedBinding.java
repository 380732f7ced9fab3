/*
 * Binds a NotEarnedTrophiesTabUi to a single RecyclerView through two dirty bits. setTab, or
 * setVariable with the ui id, stores the tab and sets bit 0x1. invalidateAll, which the
 * constructor runs, sets bit 0x2. executeBindings consumes both bits: either one pushes the tab's
 * item list into the list view, but only 0x2 runs setupAutoGrid, so grid setup follows
 * construction or invalidation and not every tab change. Every read and write of mDirtyFlags
 * happens under this object's monitor.
 */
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

public class NotEarnedTrophiesPaddedBinding extends NotEarnedTrophiesTabBindingBase  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means a new tab was set and bit 0x2 means a full invalidation; the starting value is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public NotEarnedTrophiesPaddedBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }


    public NotEarnedTrophiesPaddedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );
        // The list view came from slot 0 of a one-slot mapBindings array; once it is held in the
        // field, its tag is reset to null.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the ui id is handled. Any other id returns false and changes nothing, and an object
        // under ui that is not a NotEarnedTrophiesTabUi fails the cast.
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
        // The field is written before the bit is set, so a pass that sees 0x1 under the lock reads
        // this tab or a later one.
        this.tab = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.ui);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The snapshot and reset happen under the lock, so a concurrent setTab re-marks the word
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotEarnedTrophiesTabUi ui = this.tab;
        List uiItems = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null tab leaves uiItems null, and that null is still handed to setItems below.
                if (ui != null) {
                    uiItems = ui.getItems();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            RecyclerViewUtilsKt.setItems(this.recyclerView, uiItems);
        }
        // Example: after construction the word is 0x2, so the first pass binds the items (null if
        // no tab is set yet) and sets up the grid. A later setTab leaves only 0x1, so the items
        // are rebound and the grid is left as is. If setTab runs before the first pass, the word
        // is 0x3 and both steps happen.
        if ((dirtyFlags & 0x2L) != 0) {

            RecyclerViewUtilsKt.setupAutoGrid(this.recyclerView,
                    this.recyclerView.getResources().getDimension(DimenResources.size_20),
                    this.recyclerView.getResources().getDimension(DimenResources.size_24),
                    this.recyclerView.getResources().getDimension(DimenResources.size_96),
                    this.recyclerView.getResources().getDimension(DimenResources.size_40));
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
            // This is an assignment, not an OR, so a pending 0x1 is dropped. Nothing is lost,
            // because 0x2 alone also rebinds the items from the current tab.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
