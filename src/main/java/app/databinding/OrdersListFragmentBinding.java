/*
 * Connects the orders history screen's views to six StateFlows read from an
 * OrdersHistoryScreenState. setViewModel marks bit 0x40, and each flow is registered in its own
 * local slot. When a flow emits, onFieldChange maps that slot to its own bit. executeBindings
 * takes and clears the flags, then reads and re-registers only the flows whose group mask matches.
 * It then updates the empty and error views, the pinned card with the list's top padding, the
 * preloader, the order list and the refresh state. The empty container gets its window inset
 * padding only on a full rebind.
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

import app.resources6.DimenResources;
import kotlinx.coroutines.flow.StateFlow;
import historystate.OrdersHistoryScreenState;
import app.resources8.IdResources;
import app.res.BindingVariables;
import app.ui.extensions.WindowInsetsKt;
import app.ui.text.VisibilityAdapters;
import ui.binding3.HistoryBindingsKt;
import ui.helper.ButtonAndCardViewsKt;

import de.lanvivex.domain.profile.history.data.HistoryOrdersData;
import de.lanvivex.subscribe.ui.components.pinned.DalvoNiaCardView;
import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.Toolbar;

/**
 * Binds the orders history screen to a OrdersHistoryScreenState. Dirty bits 0x1–0x20 are
 * pinnedVisible, orders, refreshing, loading, emptyState and error, matching local field ids 0–5.
 * Bit 0x40 means a new view model and 0x80 a full rebind.
 */
public class OrdersListFragmentBinding extends FragmentOrdersHistoryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar id to slot 8, so mapBindings finds the toolbar by its id. The toolbar goes
     * to the superclass without its tag being cleared.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.toolbar, 8);
    }

    /**
     * All bits start set, so a pass before invalidateAll() would treat every group as dirty. The
     * constructor narrows this to 0x80 at once.
     */
    public long dirtyFlags = -1L;

    /**
     * Views held only by this subclass: contentLayout comes from slot 0 and emptyContainer from
     * slot 2. Only emptyContainer gets the inset padding.
     */
    public final LinearLayout contentLayout;
    public final FrameLayout emptyContainer;

    public OrdersListFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots, 0 through 8, where slot 8 is the toolbar mapped by id above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes,
            sViewsWithIds));
    }

    public OrdersListFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Six local fields, one per observed value. Their indices must match the registration
        // slots in executeBindings() and the cases in onFieldChange. The third view slot is null for this
        // layout.
        super(bindingComponent, view, 6
            , (EmptyView) bindings[5]
            , (EmptyView) bindings[6]
            , null
            , (DalvoNiaCardView) bindings[1]
            , (PreloaderView) bindings[7]
            , (BaseRecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (Toolbar) bindings[8]
        );
        // Every mapped view except the toolbar has its tag cleared.
        this.emptyView.setTag(null);
        this.emptyStateView.setTag(null);
        this. contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.emptyContainer = (FrameLayout) bindings[2];
        this.emptyContainer.setTag(null);
        this.pinnedCard.setTag(null);
        this.preloader.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(view);
        // Sets 0x80, so the first pass reads and registers all six flows and applies the inset
        // padding once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x80 is set, but every group mask in executeBindings() includes it (for example 0xc1 = 0x80 |
            // 0x40 | 0x1). This one bit therefore refreshes every view.
            dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only viewModel is accepted, and any other variable id returns false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((OrdersHistoryScreenState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(OrdersHistoryScreenState ViewModel) {
        // A new view model sets 0x40, which every group mask contains. All six flows are therefore
        // read again, and their registrations move to the new model's flows.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Case numbers are the slot ids passed to updateStateFlowRegistration in executeBindings(). Renumbering
        // one side without the other routes a change to the wrong dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangePinnedVisible((StateFlow) observable, fieldId);
            case 1 :
                return onChangeOrders((StateFlow) observable, fieldId);
            case 2 :
                return onChangeRefreshing((StateFlow) observable, fieldId);
            case 3 :
                return onChangeLoading((StateFlow) observable, fieldId);
            case 4 :
                return onChangeEmptyState((StateFlow) observable, fieldId);
            case 5 :
                return onChangeError((StateFlow) observable, fieldId);
            default:
                return false;
        }
    }
    /**
     * Marks bit 0x8 (slot 3, loading) only when fieldId is BindingVariables._all. Any other id
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeLoading(StateFlow LoadingLocal, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, refreshing, maps to bit 0x4, which feeds mask 0xc4 in executeBindings.
     */
    private boolean onChangeRefreshing(StateFlow RefreshingLocal, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, emptyState, maps to bit 0x10, which feeds mask 0xd0.
     */
    private boolean onChangeEmptyState(StateFlow EmptyStateLocal, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, error, maps to bit 0x20, which feeds mask 0xe0.
     */
    private boolean onChangeError(StateFlow ErrorLocal, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0, pinnedVisible, maps to bit 0x1. Mask 0xc1 then updates both the pinned card and the
     * list padding.
     */
    private boolean onChangePinnedVisible(StateFlow PinnedVisibleLocal, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, orders, maps to bit 0x2. Mask 0xc2 then hands the new data to the recycler view.
     */
    private boolean onChangeOrders(StateFlow OrdersLocal, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot-and-clear under the lock keeps bits that a flow sets during this pass for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every group reads from this one local, so a single pass never mixes flows from two
        // different view models.
        OrdersHistoryScreenState viewModel = this.viewModel;
        float recyclerViewPadding = 0.0F;
        boolean viewModelPinnedVisibleValue;
        HistoryOrdersData viewModelOrdersValue;
        StateFlow viewModelRefreshing;
        boolean viewModelLoadingValue;
        boolean viewModelEmptyStateValue;
        boolean viewModelErrorValue;

        // 0xff covers every bit that the setters and handlers can set. When none is set, all
        // values fall back to false or null and every view block below is skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {
            // The pinned group runs on 0x1 (flow emitted), 0x40 (new model) or 0x80 (full rebind).
            // Example: flags 0x40 give 0x40 & 0xc1 = 0x40, so the pinned flow is read again.
            long pinnedDirtyFlags = dirtyFlags & 0xc1L;
            if (pinnedDirtyFlags != 0) {
                StateFlow viewModelPinnedVisible = null;
                if (viewModel != null) {
                    // read viewModel.pinnedVisible
                    viewModelPinnedVisible = viewModel.getPinnedVisible();
                }
                // Registers this flow in slot 0, in place of the one held there before. A null
                // flow leaves the slot empty, so a replaced model's emissions stop marking bit
                // 0x1.
                ViewDataBindingKtx.updateStateFlowRegistration(OrdersListFragmentBinding.this, 0, viewModelPinnedVisible);

                // safeUnbox turns a missing flow or a null value into false. Example: true selects
                // size_24 for the list's top padding, and false selects size_32.
                viewModelPinnedVisibleValue = ViewDataBinding.safeUnbox(viewModelPinnedVisible != null ? (Boolean) viewModelPinnedVisible.getValue() : null);
                if (pinnedDirtyFlags != 0) {
                    if (viewModelPinnedVisibleValue) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // list padding depends on whether the pinned notification is shown
                recyclerViewPadding = this.recyclerView.getResources().getDimension(viewModelPinnedVisibleValue ? DimenResources.size_24 : DimenResources.size_32);
            } else {
                // When this group is not dirty, the value defaults to false and the padding to 0.
                // Both are used only under the same 0xc1 mask, so the card and the padding are
                // then left alone.
                viewModelPinnedVisibleValue = false;
            }
            // The orders group runs on 0x2, 0x40 or 0x80 and re-registers slot 1.
            if ((dirtyFlags & 0xc2L) != 0) {
                StateFlow viewModelOrders = null;
                if (viewModel != null) {
                    // read viewModel.orders
                    viewModelOrders = viewModel.getOrders();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(OrdersListFragmentBinding.this, 1, viewModelOrders);

                // A missing flow gives null orders, which are still passed to setOrders below.
                if (viewModelOrders != null) {
                    // read viewModel.orders.value
                    viewModelOrdersValue = (HistoryOrdersData) viewModelOrders.getValue();
                } else {
                    viewModelOrdersValue = null;
                }
            } else {
                viewModelOrdersValue = null;
            }
            // In the refreshing group the flow itself, not its value, is kept for bindRefreshing.
            // The group runs on 0x4, 0x40 or 0x80.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                } else {
                    viewModelRefreshing = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(OrdersListFragmentBinding.this, 2, viewModelRefreshing);

                if (viewModelRefreshing != null) {
                    Boolean viewModelRefreshingValue = (Boolean) viewModelRefreshing.getValue();
                }
            } else {
                viewModelRefreshing = null;
            }
            // The loading group runs on 0x8, 0x40 or 0x80 and re-registers slot 3.
            if ((dirtyFlags & 0xc8L) != 0) {
                StateFlow viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelLoading = viewModel.isLoading();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(OrdersListFragmentBinding.this, 3, viewModelLoading);

                viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            } else {
                viewModelLoadingValue = false;
            }
            // The empty-state group runs on 0x10, 0x40 or 0x80 and re-registers slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {
                StateFlow viewModelEmptyState = null;
                if (viewModel != null) {
                    // read viewModel.emptyState
                    viewModelEmptyState = viewModel.getEmptyState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(OrdersListFragmentBinding.this, 4, viewModelEmptyState);

                viewModelEmptyStateValue = ViewDataBinding.safeUnbox(viewModelEmptyState != null ? (Boolean) viewModelEmptyState.getValue() : null);
            } else {
                viewModelEmptyStateValue = false;
            }
            // The error group runs on 0x20, 0x40 or 0x80 and re-registers slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {
                StateFlow viewModelError = null;
                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(OrdersListFragmentBinding.this, 5, viewModelError);

                viewModelErrorValue = ViewDataBinding.safeUnbox(viewModelError != null ? (Boolean) viewModelError.getValue() : null);
            } else {
                viewModelErrorValue = false;
            }
        } else {
            viewModelErrorValue = false;
            viewModelPinnedVisibleValue = false;
            viewModelLoadingValue = false;
            viewModelEmptyStateValue = false;
            viewModelOrdersValue = null;
            viewModelRefreshing = null;
        }
        // Example: emptyState emits true, so onChangeEmptyState sets 0x10. Only the 0xd0 blocks
        // then run, which shows emptyView and leaves every other view untouched.
        if ((dirtyFlags & 0xd0L) != 0) {
            VisibilityAdapters.setVisible(this.emptyView, viewModelEmptyStateValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            VisibilityAdapters.setVisible(this.emptyStateView, viewModelErrorValue);
        }
        // Only a full rebind (0x80) applies the insets. A new view model alone does not apply them
        // again.
        if ((dirtyFlags & 0x80L) != 0) {
            WindowInsetsKt.applyPaddingInsets(this.emptyContainer, true, false, true, false);
        }
        // The card and the padding are updated together, because the padding is derived from the
        // same pinned value.
        if ((dirtyFlags & 0xc1L) != 0) {
            ButtonAndCardViewsKt.setCardVisible(this.pinnedCard, viewModelPinnedVisibleValue);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.recyclerView, recyclerViewPadding);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            VisibilityAdapters.setVisible(this.preloader, viewModelLoadingValue);
        }
        // setOrders may receive null when the view model or its orders flow is missing.
        if ((dirtyFlags & 0xc2L) != 0) {
            HistoryBindingsKt.setOrders(this.recyclerView, viewModelOrdersValue);
        }
        // bindRefreshing receives the flow, or null when there is no view model.
        if ((dirtyFlags & 0xc4L) != 0) {
            HistoryBindingsKt.bindRefreshing(this.refreshLayout, viewModelRefreshing);
        }
    }

}
