/*
 * Feeds the item list of an AllTrophiesTabUi into a RecyclerView. setTab stores the tab and sets
 * bit 0x1, invalidateAll sets bit 0x2, and each is followed by a rebind request. executeBindings
 * takes and clears the bits under the lock and, if either bit is set, passes the tab's items to
 * RecyclerViewUtilsKt.setItems.
 */
package app.trophy.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import trophy.BindingVariables;
import app.ui.recycler.RecyclerViewUtilsKt;

import de.lanvivex.domain.trophy.data.AllTrophiesTabUi;

import java.util.List;

public class AllTrophiesTabBinding extends AllTrophiesTabBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    
    public long dirtyFlags = -1L;

    public AllTrophiesTabBinding(DataBindingComponent bindingComponent, View root) {
        // One slot only: index 0, cast to the RecyclerView by the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                includes, viewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int i) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the state id is handled; it must carry an AllTrophiesTabUi or the cast fails.
        if (BindingVariables.state == variableId) {
            setTab((AllTrophiesTabUi) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTab(AllTrophiesTabUi tab) {
        this.tab = tab;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.state);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        List itemsValue = null;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AllTrophiesTabUi tab = this.tab;
        // A null tab leaves the list null, and the 0x3 check below still passes that null to
        // setItems.
        if ((dirtyFlags & 0x3L) != 0 && tab != null) {
            itemsValue = tab.getItems();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewUtilsKt.setItems(this.recyclerView, itemsValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 discards a pending 0x1, which executeBindings handles identically
            // anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public AllTrophiesTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        // Clears the binding tag on the RecyclerView, records this binding on the root and queues
        // the first pass.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
