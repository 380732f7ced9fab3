/*
 * Binds a ListViewModel to a list screen with a toolbar, a recycler view, an empty view, a
 * preloader and a container holding a button. Four Boolean StateFlow properties of the model are
 * observed in slots 0 to 3, and a new value in slot n sets dirty bit 1<<n. setItem sets 0x10, so
 * every flow is looked up again on the new model. executeBindings re-registers only the flows
 * whose own bit, the item bit or the full-refresh bit is set. It unboxes their values, reading
 * null as false, and updates only the views that depend on them. Window-inset padding is applied
 * only on a full refresh (0x20).
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kotlinx.coroutines.flow.StateFlow;
import app.orders.list.ListViewModel;
import app.res.BindingVariables;
import app.ui.extensions.WindowInsetsKt;
import app.ui.text.VisibilityAdapters;

public class PreloadedListBinding extends OrderItemsListBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // The toolbar has no binding expression and is found by id at index 6.
        viewIdMap.put(app.resources8.IdResources.toolbar, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x20.
     */
    public long dirtyFlags = -1;
    public PreloadedListBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 views: root 0, recycler 1, container 2, button 3, empty view 4, preloader 5, toolbar
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    public PreloadedListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed-field slots, one per StateFlow read in
        // executeBindings. onFieldChange handles ids 0–3 only.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (de.lanvivex.ui.component.layout.EmptyView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (de.lanvivex.ui.component.progress.PreloaderView) bindings[5]
            , (de.lanvivex.ui.component.recyclerview.BaseRecyclerView) bindings[1]
            , (de.lanvivex.ui.component.toolbar.Toolbar) bindings[6]
            );
        this.button.setTag(null);
        this.emptyView.setTag(null);
        this.containerLayout.setTag(null);
        // The root layout is not a superclass parameter, so it is kept in this class's own field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.preloaderView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 2 holds item.isLoading(); setting 0x4 makes the next pass re-read only that flow and
     * update only the preloader.
     */
    private boolean onThirdFlagChanged(StateFlow object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is addAllAvailable, slot 1 hasWishlistItems, slot 2 isLoading and slot 3 isEmpty,
        // matching the registrations in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onFirstFlagChanged((StateFlow) object, fieldId);
            case 1 :
                return onSecondFlagChanged((StateFlow) object, fieldId);
            case 2 :
                return onThirdFlagChanged((StateFlow) object, fieldId);
            case 3 :
                return onFourthFlagChanged((StateFlow) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the listModel id is accepted; any other id returns false.
        if (BindingVariables.listModel == variableId) {
            setItem((ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable ListViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // 0x10 is part of every per-flow mask (0x31, 0x32, 0x34, 0x38), so a new model
            // re-registers all four flows against the new object.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.listModel);
        super.requestRebind();
    }

    /**
     * Slot 0, addAllAvailable: bit 0x1 drives the container's visibility.
     */
    public final boolean onFirstFlagChanged(StateFlow object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, hasWishlistItems: bit 0x2 drives whether the button is enabled.
     */
    public final boolean onSecondFlagChanged(StateFlow object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, isEmpty: bit 0x8 drives the empty view's visibility.
     */
    public final boolean onFourthFlagChanged(StateFlow object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListViewModel item = this.item;
        // The local names cross over: dItemPropertyA holds addAllAvailable, aItemPropertyA
        // hasWishlistItems, bItemPropertyA isLoading and cItemPropertyA isEmpty.
        boolean dItemPropertyA = false;
        boolean aItemPropertyA = false;
        boolean bItemPropertyA = false;
        boolean cItemPropertyA = false;

        // 0x3f is every known bit. Each inner mask is one flow bit plus the item bit 0x10 and the
        // full-refresh bit 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: if only isLoading emitted, the flags are 0x4, and 0x4 & 0x31 is 0. This
            // block is then skipped, and the addAllAvailable registration and the container's
            // visibility stay as they were.
            if ((dirtyFlags & 0x31L) != 0) {
                StateFlow cItemPropertyA1 = null;
                if (item != null) {
                    // read item.addAllAvailable()
                    cItemPropertyA1 = item.addAllAvailable();
                }
                // Registering slot 0 replaces whatever flow that slot observed before; a null
                // model passes null here.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, cItemPropertyA1);
                // read safeUnbox(item.addAllAvailable())
                dItemPropertyA = ViewDataBinding.safeUnbox(cItemPropertyA1 != null ? (java.lang.Boolean) cItemPropertyA1.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                StateFlow bItemPropertyA1 = null;
                if (item != null) {
                    // read item.hasWishlistItems()
                    bItemPropertyA1 = item.hasWishlistItems();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, bItemPropertyA1);
                // read safeUnbox(item.hasWishlistItems())
                aItemPropertyA = ViewDataBinding.safeUnbox(bItemPropertyA1 != null ? (java.lang.Boolean) bItemPropertyA1.getValue() : null);
            }
            // Re-registers slot 2 whenever the model changes or isLoading emits.
            if ((dirtyFlags & 0x34L) != 0) {
                StateFlow aItemPropertyA1 = null;
                if (item != null) {
                    // read item.isLoading()
                    aItemPropertyA1 = item.isLoading();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, aItemPropertyA1);
                // read safeUnbox(item.isLoading())
                bItemPropertyA = ViewDataBinding.safeUnbox(aItemPropertyA1 != null ? (java.lang.Boolean) aItemPropertyA1.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                StateFlow dItemPropertyA1 = null;
                if (item != null) {
                    // read item.isEmpty()
                    dItemPropertyA1 = item.isEmpty();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, dItemPropertyA1);
                // read safeUnbox(item.isEmpty())
                cItemPropertyA = ViewDataBinding.safeUnbox(dItemPropertyA1 != null ? (java.lang.Boolean) dItemPropertyA1.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The button's enabled state follows hasWishlistItems; a null model disables it.
            this.button.setEnabled(aItemPropertyA);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The empty view is visible while isEmpty is true.
            VisibilityAdapters.setVisible(this.emptyView, cItemPropertyA);
        }
        // Runs only on a full refresh, so padding is not reapplied on each flow emission; the
        // recycler view passes false as its last argument where the other two pass true.
        if ((dirtyFlags & 0x20L) != 0) {

            WindowInsetsKt.applyPaddingInsets(this.emptyView, true, false, true, true);
            WindowInsetsKt.applyPaddingInsets(this.preloaderView, true, false, true, true);
            WindowInsetsKt.applyPaddingInsets(this.recyclerView, true, false, true, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The container, which holds the button, is shown while addAllAvailable is true.
            VisibilityAdapters.setVisible(this.containerLayout, dItemPropertyA);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The preloader is shown while isLoading is true.
            VisibilityAdapters.setVisible(this.preloaderView, bItemPropertyA);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask above, so a full refresh re-registers all four flows
                // and updates every view.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): item.addAllAvailable()
        flag 1 (0x2L): item.hasWishlistItems()
        flag 2 (0x4L): item.isLoading()
        flag 3 (0x8L): item.isEmpty()
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
