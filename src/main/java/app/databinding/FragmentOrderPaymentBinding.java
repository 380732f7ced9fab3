/*
 * Connects the order payment screen to a ReadOnlyOrderPaymentState, whose order and loading
 * StateFlows drive the summary views and the preloader. setItem stores the state and sets bit 0x4,
 * the flow listeners set bits 0x1 and 0x2 through onFieldChange, and invalidateAll sets bit 0x8.
 * executeBindings takes the collected bits and uses masks to redo only the affected parts: the
 * order block under 0xd, the loading block under 0xe, and the inset padding only under 0x8. Each
 * pass that reads a flow also registers it again, so after a new state is set, its flows are the
 * ones observed.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.binding3.PaymentInfoBindingsKt;
import app.ui.extensions.WindowInsetsKt;
import kotlinx.coroutines.flow.StateFlow;
import paymentstate.ReadOnlyOrderPaymentState;
import app.res.BindingVariables;
import app.ui.text.AnnotatedTextBindingsKt;
import app.ui.text.VisibilityAdapters;

import de.lanvivex.domain.profile.history.data.marketplace.payment.OrderPaymentDetailsUI;
import de.lanvivex.domain.profile.history.data.marketplace.payment.OrderPaymentInfoUI;
import de.lanvivex.domain.profile.history.data.marketplace.payment.OrderPaymentInvoiceUI;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.toolbar.Toolbar;

import java.util.List;

/**
 * Binds the order payment screen to an ReadOnlyOrderPaymentState. It observes two values: item.order
 * (local field 0) and item.isLoading (local field 1).
 */
public class FragmentOrderPaymentBinding extends OrderPaymentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar and the invoice title have ids but no binding tags, so they are mapped by id
        // into slots 12 and 13 of the 14-slot array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.resources8.IdResources.toolbar, 12);
        sViewsWithIds.put(app.resources8.IdResources.tvInvoiceTitle, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final SafeNestedScrollView mboundView1;
    @NonNull
    public final AppCompatTextView vatLabel;
    @NonNull
    public final LinearLayout invoicesContainer;

    public FragmentOrderPaymentBinding(@NonNull final DataBindingComponent bindingComponent,
                                       @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentOrderPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, matching the order and loading cases in onFieldChange. The last
        // argument is passed as null, so the superclass receives no view for that parameter.
        super(bindingComponent, root, 2
            , (EmptyView) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[2]
            , (PreloaderView) bindings[11]
            , (Toolbar) bindings[12]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , null
            );
        // Tags are cleared only on views found through binding tags; the toolbar and invoice title
        // were found by id and are not touched.
        this.emptyView.setTag(null);
        this.paymentMethodsContainer.setTag(null);
        this.summaryContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SafeNestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.vatLabel = (AppCompatTextView) bindings[3];
        this.vatLabel.setTag(null);
        this.invoicesContainer = (LinearLayout) bindings[6];
        this.invoicesContainer.setTag(null);
        this.preloader.setTag(null);
        this.totalLabel.setTag(null);
        this.shippingLabel.setTag(null);
        this.taxLabel.setTag(null);
        this.grandTotalLabel.setTag(null);
        setRootTag(root);
        // This runs after every field is assigned, so the first pass sees bit 0x8 and binds every
        // part.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value. Bit 0x8 lies inside both 0xd and 0xe, so a
                // full refresh also runs the order and loading blocks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // The state is accepted under the viewModel variable id; any other id returns false.
        if (BindingVariables.viewModel == variableId) {
            // A value of another type fails the cast with a ClassCastException.
            setItem((ReadOnlyOrderPaymentState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ReadOnlyOrderPaymentState Item) {
        // Only the reference is stored here; its flows are read and subscribed during the next
        // executeBindings.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the order flow and 1 is the loading flow, matching the registration
        // slots used in executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemOrder((StateFlow) object, fieldId);
            case 1 :
                return onChangeItemLoading((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemOrder(StateFlow ItemOrder, int fieldId) {
        // A report with field id all marks the order part dirty and returns true, so a rebind is
        // scheduled; any other field id is ignored. The loading handler below follows the same
        // rule with bit 0x2.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoading(StateFlow ItemLoading, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flow emission during the pass sets new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the state, a flow or a flow value is
        // null: null text, lists counted as size 0, and loading false.
        String itemOrderTotalGetValueToString = null;
        String itemOrderGetValuePaymentMethodName = null;
        ReadOnlyOrderPaymentState item = this.item;
        boolean itemLoadingGetValue = false;
        Boolean itemLoadingGetValueBoxed = null;
        List<OrderPaymentInfoUI> itemOrderGetValuePaymentInfo = null;
        AnnotatedStringUI itemOrderGetValueVat = null;
        StateFlow itemOrder = null;
        int itemOrderGetValuePaymentInfoSizeInt0 = 0;
        List<OrderPaymentInvoiceUI> itemOrderGetValueInvoices = null;
        int itemOrderGetValueInvoicesSizeInt0 = 0;
        boolean itemOrderInvoicesSizeInt01Int1 = false;
        OrderPaymentDetailsUI itemOrderGetValue = null;
        boolean itemOrderPaymentInfoSizeInt10 = false;
        boolean itemOrderPaymentMethodNameEmpty = false;
        boolean itemOrderPaymentMethodNameNotEmpty = false;
        StateFlow itemLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, so the order is read again after its flow emits, after a new
            // state is set, or on a full refresh; a loading-only change with bit 0x2 skips it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.order
                        itemOrder = item.getOrder();
                    }
                    // This is called even when itemOrder is null. A state without an order flow
                    // therefore drops the listener in slot 0, and a new flow replaces the old one.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemOrder);


                    if (itemOrder != null) {
                        // read item.order.getValue()
                        itemOrderGetValue = (OrderPaymentDetailsUI) itemOrder.getValue();
                    }


                    if (itemOrderGetValue != null) {
                        // read item.order.getValue().payment_info
                        itemOrderGetValuePaymentInfo = itemOrderGetValue.getPaymentInfo();
                        // read item.order.getValue().total
                        itemOrderTotalGetValueToString = itemOrderGetValue.getTotal();
                        // read item.order.getValue().invoices
                        itemOrderGetValueInvoices = itemOrderGetValue.getInvoices();
                        // read item.order.getValue().vat
                        itemOrderGetValueVat = itemOrderGetValue.getVat();
                        // read item.order.getValue().payment_method_name
                        itemOrderGetValuePaymentMethodName = itemOrderGetValue.getPaymentMethodName();
                    }


                    // A missing payment info list keeps the size at 0, so the empty-view condition
                    // below becomes true.
                    if (itemOrderGetValuePaymentInfo != null) {
                        // read item.order.getValue().payment_info.size()
                        itemOrderGetValuePaymentInfoSizeInt0 = itemOrderGetValuePaymentInfo.size();
                    }


                    if (itemOrderTotalGetValueToString != null) {
                        // read item.order.getValue().total.toString()
                        itemOrderTotalGetValueToString = itemOrderTotalGetValueToString.toString();
                    }


                    // A missing invoice list likewise counts as 0, which makes the
                    // invoices-greater-than-zero condition false.
                    if (itemOrderGetValueInvoices != null) {
                        // read item.order.getValue().invoices.size()
                        itemOrderGetValueInvoicesSizeInt0 = itemOrderGetValueInvoices.size();
                    }


                    // read TextUtils.isEmpty(item.order.getValue().payment_method_name)
                    itemOrderPaymentMethodNameEmpty = TextUtils.isEmpty(itemOrderGetValuePaymentMethodName);
                    // read item.order.getValue().payment_info.size() == 0
                    itemOrderPaymentInfoSizeInt10 = (itemOrderGetValuePaymentInfoSizeInt0) == (0);
                    // read item.order.getValue().invoices.size() > 0
                    itemOrderInvoicesSizeInt01Int1 = (itemOrderGetValueInvoicesSizeInt0) > (0);
                    // read !TextUtils.isEmpty(item.order.getValue().payment_method_name)
                    itemOrderPaymentMethodNameNotEmpty = !itemOrderPaymentMethodNameEmpty;
                }
                // 0xe is 0x2 | 0x4 | 0x8, so an order-only change with bit 0x1 leaves the loading
                // value and the preloader untouched.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.isLoading
                        itemLoading = item.isLoading();
                    }
                    // Slot 1 is registered even when the flow is null, in the same way as the
                    // order flow in slot 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemLoading);


                    if (itemLoading != null) {
                        // read item.isLoading.getValue()
                        itemLoadingGetValueBoxed = (Boolean) itemLoading.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so the preloader is hidden when
                    // there is no state, flow or value.
                    itemLoadingGetValue = safeUnbox(itemLoadingGetValueBoxed);
                }
        }
        // This uses the same mask as the order reads, so every local used here holds a value
        // computed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
                // Worked case: a null order value gives payment info size 0, invoice size 0 and an
                // empty method name. emptyView becomes visible, and every view gated on invoices
                // or on a non-empty method name is hidden.
                VisibilityAdapters.setVisible(this.emptyView, itemOrderPaymentInfoSizeInt10);
                VisibilityAdapters.setVisible(this.paymentMethodsContainer, itemOrderInvoicesSizeInt01Int1);
                PaymentInfoBindingsKt.setPaymentInfos(this.summaryContainer, itemOrderGetValuePaymentInfo);
                AnnotatedTextBindingsKt.setAnnotatedText(this.vatLabel, itemOrderGetValueVat, null);
                VisibilityAdapters.setVisible(this.invoicesContainer, itemOrderPaymentMethodNameNotEmpty);
                VisibilityAdapters.setVisible(this.totalLabel, itemOrderInvoicesSizeInt01Int1);
                TextViewBindingAdapter.setText(this.shippingLabel, itemOrderTotalGetValueToString);
                TextViewBindingAdapter.setText(this.taxLabel, itemOrderGetValuePaymentMethodName);
                VisibilityAdapters.setVisible(this.grandTotalLabel, itemOrderPaymentMethodNameNotEmpty);
        }
        // Insets for the empty view, the scroll view and the preloader are applied only on a full
        // refresh, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {
                WindowInsetsKt.applyPaddingInsets(this.emptyView, true, false, true, false);
                WindowInsetsKt.applyPaddingInsets(this.mboundView1, true, false, true, false);
                WindowInsetsKt.applyPaddingInsets(this.preloader, true, false, true, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // Example: flags of 0x2 from a loading emission skip the order reads and view
                // updates above and reach only this visibility update.
                VisibilityAdapters.setVisible(this.preloader, itemLoadingGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
