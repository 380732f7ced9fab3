/*
 * Binds an order state to a screen with an order list, an empty view, a reorder container and a
 * preloader. setItem stores the state under bit 0x4. executeBindings follows two StateFlows of
 * that state, order in slot 0 and loading in slot 1, and writes their values to the views. Each
 * later emission arrives through onFieldChange and sets 0x1 or 0x2, so the next pass touches only
 * the views that depend on that flow. The full-invalidation bit 0x8 reruns everything and is the
 * only bit that applies window insets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import account.BR;
import ui.binding3.OrderPackageStatusBindingsKt;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.extensions.WindowInsetsKt;
import app.order.OrderState;
import order.summary.OrderDetailsUiModel;
import app.ui.text.VisibilityAdapters;

import java.util.List;

public class OrderListBinding extends OrderDetailsFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 5 and 6, the toolbar and the reorder button, come from these ids. The remaining views
     * come from layout tags, which is why only they get setTag(null) below.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(uikit.R.id.toolbar, 5);
        viewsWithIds.put(account.R.id.btnReorder, 6);
    }
    // views
    public final ConstraintLayout rootLayout;

    public OrderListBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 7, includes, viewsWithIds));
    }
    public OrderListBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved, one for each StateFlow registration made in
        // executeBindings.
        super(_bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (de.lanvivex.ui.component.layout.EmptyView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (de.lanvivex.ui.component.progress.PreloaderView) bindings[4]
            , (de.lanvivex.ui.component.recyclerview.BaseRecyclerView) bindings[1]
            , (de.lanvivex.ui.component.toolbar.Toolbar) bindings[5]
            );
        this.emptyView.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.preloader.setTag(null);
        this.list.setTag(null);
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
    public void invalidateAll() {
        synchronized (this) {
            // This bit belongs to every mask executeBindings tests, so one invalidation rewrites
            // all views and reapplies insets.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The case numbers are the slots passed to updateStateFlowRegistration: 0 is the
                // order flow and 1 is the loading flow.
                return onChangeOrder((StateFlow) object, fieldId);
            case 1 :
                return onChangeLoading((StateFlow) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOrder(StateFlow Order, int fieldId) {
        // Only a change reported with the field id BR.all marks 0x1 and returns true, which asks
        // for a rebind.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(StateFlow Loading, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable id other than the state's returns false without storing anything.
        if (BR.state == variableId) {
            setItem((OrderState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(OrderState Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderState item = this.item;
        Boolean loadingDefault = null;
        List orderDetailsItems = null;
        boolean reorderAvailable;
        boolean itemsEmpty;
        boolean loaderVisible;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is order plus state plus invalidation. When only loading changed (0x2), this
            // block is skipped and its locals take defaults.
            if ((dirtyFlags & 0xdL) != 0) {
                // read state.order
                StateFlow orderFlow;
                if (item != null) {
                    orderFlow = item.getOrder();
                } else {
                    orderFlow = null;
                }
                // This moves the observation in slot 0 to the order flow of the current state. A
                // null state passes null, which drops the observation.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, orderFlow);
                OrderDetailsUiModel orderValue;
                if (orderFlow != null) {
                    orderValue = (OrderDetailsUiModel) orderFlow.getValue();
                } else {
                    orderValue = null;
                }
                if (orderValue != null) {
                    reorderAvailable = orderValue.isReorderAvailable();
                    orderDetailsItems = orderValue.getOrderDetailsItems();
                } else {
                    orderDetailsItems = null;
                    reorderAvailable = false;
                }
                // Size 0 is used for a null list. With no order the empty view is therefore shown,
                // while 5 items give false and hide it.
                itemsEmpty = (orderDetailsItems != null ? orderDetailsItems.size() : 0) == 0;
            } else {
                orderDetailsItems = null;
                reorderAvailable = false;
                itemsEmpty = false;
            }

            if ((dirtyFlags & 0xeL) != 0) {
                // read state.isLoading()
                StateFlow loadingFlow;
                if (item != null) {
                    loadingFlow = item.isLoading();
                } else {
                    loadingFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadingFlow);
                // safeUnbox turns a missing flow or a null value into false, so the preloader is
                // hidden in that case.
                loaderVisible = ViewDataBinding.safeUnbox(loadingFlow != null ? (Boolean) loadingFlow.getValue() : loadingDefault);
            } else {
                loaderVisible = false;
            }
        } else {
            loaderVisible = false;
            reorderAvailable = false;
            itemsEmpty = false;
        }

        // This mask matches the one that computed the values, so defaulted locals are never
        // written to views.
        if ((dirtyFlags & 0xdL) != 0) {
            VisibilityAdapters.setVisible(this.emptyView, itemsEmpty);
            VisibilityAdapters.setVisible(this.container, reorderAvailable);
            OrderPackageStatusBindingsKt.setPackages(this.list, orderDetailsItems);
        }
        // Insets are reapplied only when 0x8 is set, never on order, loading or state changes
        // alone.
        if ((dirtyFlags & 0x8L) != 0) {
            WindowInsetsKt.applyPaddingInsets(this.emptyView, true, false, true, true);
            WindowInsetsKt.applyPaddingInsets(this.preloader, true, false, true, true);
            WindowInsetsKt.applyMarginInsets(this.list, true, false, true, false);
        }
        // An order emission sets only 0x1, which is outside 0xe, so the preloader keeps its
        // current visibility.
        if ((dirtyFlags & 0xeL) != 0) {
            VisibilityAdapters.setVisible(this.preloader, loaderVisible);
        }
    }
    // dirty flag: 0x1 order, 0x2 loading, 0x4 state, 0x8 invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
