/*
 * Binds an order-history screen to six StateFlow properties of an OrdersHistoryScreenState view
 * model: pinned visibility, orders, refreshing, loading, error and empty state. Each flow is
 * registered under a local field id from 0 to 5, so an emission reaches onFieldChange with that id
 * and sets one bit from 0x1 to 0x20. setViewModel sets 0x40 and invalidateAll sets 0x80.
 * executeBindings copies and clears the flags, re-reads only the flows whose bits call for it, and
 * applies each value to its view through a binding adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlinx.coroutines.flow.StateFlow;
import historystate.OrdersHistoryScreenState;
import app.res.BindingVariables;
import app.res.IdResources;

import de.lanvivex.domain.profile.history.data.HistoryOrdersData;
import de.lanvivex.subscribe.ui.components.pinned.DalvoNiaCardView;
import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.Toolbar;

import app.ui.text.VisibilityAdapters;
import ui.helper.ButtonAndCardViewsKt;
import ui.binding3.HistoryBindingsKt;

public class OrderHistoryBinding extends FragmentOrdersHistoryBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The toolbar and frame layout have ids but no expressions; they go in slots 7 and 8 of the
     * nine-slot bindings array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(app.resources8.IdResources.toolbar, 7);
        viewIdMap.put(IdResources.flOrderHistory, 8);
    }
    // views
    public final LinearLayout rootLayout;

    public OrderHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    public OrderHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per observed flow, matching the ids passed to
        // updateStateFlowRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (EmptyView) bindings[4]
            , (EmptyView) bindings[5]
            , (FrameLayout) bindings[8]
            , (DalvoNiaCardView) bindings[1]
            , (PreloaderView) bindings[6]
            , (BaseRecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (Toolbar) bindings[7]
            );
        this.emptyView.setTag(null);
        this.emptyStateView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pinnedCard.setTag(null);
        this.preloader.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long localDirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an emission that arrives during this pass
            // sets a fresh bit for the next pass instead of being lost.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        OrdersHistoryScreenState viewModel = this.viewModel;
        StateFlow<Boolean> primaryLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibility3FalsePrimaryLiveDataValue = false;
        StateFlow<Boolean> emptyStateVisibilityLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibility5FalseEmptyStateVisibilityLiveDataValue = false;
        StateFlow<Boolean> loadingLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibility4FalseLoadingLiveDataValue = false;
        StateFlow<HistoryOrdersData> ordersLiveData = null;
        de.lanvivex.domain.profile.history.data.HistoryOrdersData httpUrlAndroidxDatabindingViewDataBindingSafeUnboxOrder2OrdersLiveDataValueOrdersNullableUnboxOrders0 = null;
        StateFlow<Boolean> secondaryLiveData = null;
        Boolean secondaryLiveDataValue = null;
        StateFlow<Boolean> errorLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibility3TrueErrorLiveDataValue = false;
        // 0xff is the union of all eight bits. Each inner mask is one flow bit plus 0x40 and 0x80,
        // so 0xc1, for example, means the pinned flow emitted, the view model was replaced, or
        // everything was invalidated.
        if ((localDirtyFlags & 0xffL) != 0) {

            if ((localDirtyFlags & 0xc1L) != 0) {
                    // With a null view model the flow is null, updateStateFlowRegistration is
                    // called with null for field 0, and safeUnbox turns the missing value into
                    // false for setCardVisible.
                    primaryLiveData = (viewModel != null) ? viewModel.getPinnedVisible() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, primaryLiveData);
                    androidxDatabindingViewDataBindingSafeUnboxVisibility3FalsePrimaryLiveDataValue = ViewDataBinding.safeUnbox((primaryLiveData != null) ? primaryLiveData.getValue() : null);
            }
            if ((localDirtyFlags & 0xc2L) != 0) {
                    ordersLiveData = (viewModel != null) ? viewModel.getOrders() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ordersLiveData);
                    // The order data is passed on as it is, possibly null, with no unboxing or
                    // default.
                    httpUrlAndroidxDatabindingViewDataBindingSafeUnboxOrder2OrdersLiveDataValueOrdersNullableUnboxOrders0 = (ordersLiveData != null) ? ordersLiveData.getValue() : null;
            }
            if ((localDirtyFlags & 0xc4L) != 0) {
                    secondaryLiveData = (viewModel != null) ? viewModel.getRefreshing() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, secondaryLiveData);
                    if (secondaryLiveData != null) {
                        secondaryLiveDataValue = secondaryLiveData.getValue();
                    }
            }
            if ((localDirtyFlags & 0xc8L) != 0) {
                    loadingLiveData = (viewModel != null) ? viewModel.isLoading() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, loadingLiveData);
                    androidxDatabindingViewDataBindingSafeUnboxVisibility4FalseLoadingLiveDataValue = ViewDataBinding.safeUnbox((loadingLiveData != null) ? loadingLiveData.getValue() : null);
            }
            if ((localDirtyFlags & 0xd0L) != 0) {
                    // Same pattern for the error flow, on field 4 and bit 0x10; a null flow or
                    // null value becomes false.
                    errorLiveData = (viewModel != null) ? viewModel.getError() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, errorLiveData);
                    androidxDatabindingViewDataBindingSafeUnboxVisibility3TrueErrorLiveDataValue = ViewDataBinding.safeUnbox((errorLiveData != null) ? errorLiveData.getValue() : null);
            }
            if ((localDirtyFlags & 0xe0L) != 0) {
                    emptyStateVisibilityLiveData = (viewModel != null) ? viewModel.getEmptyState() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, emptyStateVisibilityLiveData);
                    androidxDatabindingViewDataBindingSafeUnboxVisibility5FalseEmptyStateVisibilityLiveDataValue = ViewDataBinding.safeUnbox((emptyStateVisibilityLiveData != null) ? emptyStateVisibilityLiveData.getValue() : null);
            }
        }
        // Example: if only the error flow emits, onChangeOrder5Error sets 0x10, which matches only
        // the 0xd0 masks, so emptyView visibility is the only view update in that pass.
        if ((localDirtyFlags & 0xd0L) != 0) {
            VisibilityAdapters.setVisible(this.emptyView, androidxDatabindingViewDataBindingSafeUnboxVisibility3TrueErrorLiveDataValue);
        }
        if ((localDirtyFlags & 0xe0L) != 0) {
            VisibilityAdapters.setVisible(this.emptyStateView, androidxDatabindingViewDataBindingSafeUnboxVisibility5FalseEmptyStateVisibilityLiveDataValue);
        }
        if ((localDirtyFlags & 0xc1L) != 0) {
            ButtonAndCardViewsKt.setCardVisible(this.pinnedCard, androidxDatabindingViewDataBindingSafeUnboxVisibility3FalsePrimaryLiveDataValue);
        }
        if ((localDirtyFlags & 0xc8L) != 0) {
            VisibilityAdapters.setVisible(this.preloader, androidxDatabindingViewDataBindingSafeUnboxVisibility4FalseLoadingLiveDataValue);
        }
        if ((localDirtyFlags & 0xc2L) != 0) {
            // The recycler view adapter receives the whole HistoryOrdersData, or null when there
            // is no view model or no value yet.
            HistoryBindingsKt.setOrders(this.recyclerView, httpUrlAndroidxDatabindingViewDataBindingSafeUnboxOrder2OrdersLiveDataValueOrdersNullableUnboxOrders0);
        }
        if ((localDirtyFlags & 0xc4L) != 0) {
            // The refresh layout adapter receives the flow object itself, not its current value.
            HistoryBindingsKt.bindRefreshing(this.refreshLayout, secondaryLiveData);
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
            // Bit 0x80 is part of every inner mask, so a full invalidation re-reads and re-applies
            // all six flows.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object to the flow type registered under that id; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrder0Primary((StateFlow<Boolean>) object, fieldId);
            case 1 :
                return onChangeOrder1Orders((StateFlow<HistoryOrdersData>) object, fieldId);
            case 2 :
                return onChangeOrder2Refreshing((StateFlow<Boolean>) object, fieldId);
            case 3 :
                return onChangeOrder4Loading((StateFlow<Boolean>) object, fieldId);
            case 4 :
                return onChangeOrder5Error((StateFlow<Boolean>) object, fieldId);
            case 5 :
                return onChangeOrder18EmptyState((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrder0Primary(StateFlow<Boolean> Order0_Primary, int fieldId) {
        // Only a whole-value notice (BindingVariables.all) marks the pinned bit dirty; any other
        // field id returns false and leaves the flags unchanged.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrder1Orders(StateFlow<HistoryOrdersData> Order1_Orders, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrder2Refreshing(StateFlow<Boolean> Order2_Refreshing, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrder4Loading(StateFlow<Boolean> Order4_Loading, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrder5Error(StateFlow<Boolean> Order5_Error, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrder18EmptyState(StateFlow<Boolean> Order18_EmptyState, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case BindingVariables.viewModel :
                setViewModel((OrdersHistoryScreenState) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(OrdersHistoryScreenState viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 is in every inner mask, so the next pass fetches all six flows from the new
            // view model and re-registers each one under its field id.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
