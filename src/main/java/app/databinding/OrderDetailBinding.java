/*
 * Binds an order state to the order details screen: the list, the empty view, the reorder
 * container and the preloader. setItem stores the state and sets bit 0x4. executeBindings then
 * reads the state's order and loading StateFlows, registers this binding on them as local fields 0
 * and 1, and writes their current values to the views. Later emissions come back through
 * onFieldChange, which sets bit 0x1 for order or 0x2 for loading, so only the views fed by that
 * flow are rewritten. Bit 0x8 marks a full invalidation and also applies window insets.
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

public class OrderDetailBinding extends OrderDetailsFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The toolbar and the reorder button are located by id into slots 5 and 6. The other slots are
     * located by layout tags, and only those views have their tags cleared in the constructor.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(uikit.R.id.toolbar, 5);
        viewsWithIds.put(account.R.id.btnReorder, 6);
    }
    // views
    public final ConstraintLayout rootLayout;

    public OrderDetailBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 7, includes, viewsWithIds));
    }
    public OrderDetailBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 2 reserves the two observed slots used by the order and loading
        // registrations.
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
            // Setting 0x8 alone runs every block in executeBindings, because 0x8 lies in each of
            // the masks 0xf, 0xd, 0xe and 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId matches the slot given to updateStateFlowRegistration: 0 for order
                // and 1 for loading.
                return onChangeOrder((StateFlow) object, fieldId);
            case 1 :
                return onChangeLoading((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrder(StateFlow Order, int fieldId) {
        // Returning true reports a change, so a rebind is scheduled. Any other field id leaves the
        // flags untouched.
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
        // Only the state variable id is accepted, and every other id returns false.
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
            // Mask 0xd combines order, state and full invalidation, the inputs this block depends
            // on. A loading emission alone (0x2) skips it.
            if ((dirtyFlags & 0xdL) != 0) {
                // read state.order
                StateFlow orderFlow;
                if (item != null) {
                    orderFlow = item.getOrder();
                } else {
                    orderFlow = null;
                }
                // Registering again on each pass moves the observation to the current state's
                // flow. With a null state the flow is null, and slot 0 stops observing.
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
                // A null order or a null list counts as size 0, so itemsEmpty is true and the
                // empty view is shown. A list of 3 items gives false and hides it.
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
                // A null flow or a null value unboxes to false, which hides the preloader.
                loaderVisible = ViewDataBinding.safeUnbox(loadingFlow != null ? (Boolean) loadingFlow.getValue() : loadingDefault);
            } else {
                loaderVisible = false;
            }
        } else {
            loaderVisible = false;
            reorderAvailable = false;
            itemsEmpty = false;
        }

        // The writes are guarded by the same 0xd mask, so the defaults left by the skipped branch
        // never reach the views.
        if ((dirtyFlags & 0xdL) != 0) {
            VisibilityAdapters.setVisible(this.emptyView, itemsEmpty);
            VisibilityAdapters.setVisible(this.container, reorderAvailable);
            OrderPackageStatusBindingsKt.setPackages(this.list, orderDetailsItems);
        }
        // Insets are applied only on a full invalidation, such as the one the constructor
        // triggers, and not on data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            WindowInsetsKt.applyPaddingInsets(this.emptyView, true, false, true, true);
            WindowInsetsKt.applyPaddingInsets(this.preloader, true, false, true, true);
            WindowInsetsKt.applyMarginInsets(this.list, true, false, true, false);
        }
        // When loading emits, the flags become 0x2 and only the preloader's visibility is updated
        // here.
        if ((dirtyFlags & 0xeL) != 0) {
            VisibilityAdapters.setVisible(this.preloader, loaderVisible);
        }
    }
    // dirty flag: 0x1 order, 0x2 loading, 0x4 state, 0x8 invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
