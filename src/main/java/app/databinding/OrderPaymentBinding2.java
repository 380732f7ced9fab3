/*
 * Binds an order payment screen to a state object that exposes two StateFlows, one for payment
 * details and one for a loading flag. Setting the state sets bit 4, and invalidateAll sets bit 8.
 * Each flow emission sets bit 1 (details) or bit 2 (loading) through onFieldChange.
 * executeBindings copies and clears these bits, and while reading each flow it re-registers it
 * under local field 0 or 1 so later emissions keep arriving. The detail views, the preloader and
 * the window inset padding are each refreshed only when their own bit combination is dirty.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;
import paymentstate.ReadOnlyOrderPaymentState;
import app.res.BindingVariables;
import app.resources8.IdResources;
import app.ui.extensions.WindowInsetsKt;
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

import ui.binding3.PaymentInfoBindingsKt;

public class OrderPaymentBinding2 extends OrderPaymentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives the toolbar and the invoice title slots 12 and 13 in the 14-slot view array, since
     * they are located by id rather than by binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout mboundView0;

    public final SafeNestedScrollView mboundView1;

    public final LinearLayout mboundView6;

    /**
     * Bit 1 means the details flow emitted, bit 2 the loading flow emitted, bit 4 a new state
     * object and bit 8 a full refresh. Mask 13 (1, 4, 8) gates the detail views, and mask 14 (2,
     * 4, 8) gates the preloader.
     */
    public long mDirtyFlags;

    static {
        int i = IdResources.toolbar;
        sViewsWithIds.put(i, 12);
        sViewsWithIds.put(IdResources.tvInvoiceTitle, 13);
    }

    public OrderPaymentBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Only a new value of the flow (_all) marks loading dirty. Any other property returns false and
     * triggers no rebind.
     */
    private boolean onLoadingChanged(StateFlow loading, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Works the same way as onLoadingChanged, but for the details flow, and marks bit 1.
     */
    private boolean onOrderChanged(StateFlow order, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration in executeBindings: 0 is the details flow and 1
        // the loading flow. Any other id is ignored.
        if (localFieldId == 0) {
            return onOrderChanged((StateFlow) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onLoadingChanged((StateFlow) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.viewModel != variableId) {
            return false;
        }
        setItem((ReadOnlyOrderPaymentState) variable);
        return true;
    }

    @Override // app.databinding.OrderPaymentBinding
    public void setItem(ReadOnlyOrderPaymentState viewModel) {
        this.item = viewModel;
        synchronized (this) {
            // Bit 4 lies in both mask 13 and mask 14, so a new state object refreshes the detail
            // views and the preloader and re-registers both flows.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        List<OrderPaymentInfoUI> paymentInfo;
        String paymentMethodName;
        String totalText;
        boolean loading;
        boolean hasInvoices;
        AnnotatedStringUI vat;
        boolean noPaymentInfo;
        boolean hasPaymentMethod;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReadOnlyOrderPaymentState viewModel = this.item;
        // Mask 15 matches any bit. With flags 0 every value falls back to null or false, and
        // nothing below is applied.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                StateFlow order = viewModel != null ? viewModel.getOrder() : null;
                // Registers this flow under local field 0 so its emissions reach onFieldChange and
                // set bit 1; its current value is then read right away.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, order);
                OrderPaymentDetailsUI details = order != null ? (OrderPaymentDetailsUI) order.getValue() : null;
                String total;
                List<OrderPaymentInvoiceUI> invoices;
                if (details != null) {
                    paymentInfo = details.getPaymentInfo();
                    total = details.getTotal();
                    invoices = details.getInvoices();
                    vat = details.getVat();
                    paymentMethodName = details.getPaymentMethodName();
                } else {
                    paymentMethodName = null;
                    paymentInfo = null;
                    total = null;
                    invoices = null;
                    vat = null;
                }
                // Worked example: details with 0 payment infos, 2 invoices and an empty method
                // name give noPaymentInfo true, hasInvoices true and hasPaymentMethod false. With
                // no details at all, every count is 0 and the name is null, so only noPaymentInfo
                // is true and the empty view shows.
                int paymentInfoCount = paymentInfo != null ? paymentInfo.size() : 0;
                totalText = total != null ? total.toString() : null;
                int invoiceCount = invoices != null ? invoices.size() : 0;
                boolean isEmpty = TextUtils.isEmpty(paymentMethodName);
                noPaymentInfo = paymentInfoCount == 0;
                hasInvoices = invoiceCount > 0;
                hasPaymentMethod = !isEmpty;
            } else {
                paymentMethodName = null;
                paymentInfo = null;
                totalText = null;
                vat = null;
                hasInvoices = false;
                noPaymentInfo = false;
                hasPaymentMethod = false;
            }
            if ((dirtyFlags & 14) != 0) {
                StateFlow loadingValue = viewModel != null ? viewModel.isLoading() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadingValue);
                // safeUnbox turns a null flow or a null value into false, so a missing loading
                // flag hides the preloader.
                loading = ViewDataBinding.safeUnbox(loadingValue != null ? (Boolean) loadingValue.getValue() : null);
            } else {
                loading = false;
            }
        } else {
            vat = null;
            paymentMethodName = null;
            paymentInfo = null;
            totalText = null;
            loading = false;
            hasInvoices = false;
            noPaymentInfo = false;
            hasPaymentMethod = false;
        }
        // Example: a loading emission alone gives flags 2, and 2 & 13 is 0, so these views keep
        // their values while only the preloader updates.
        if ((13 & dirtyFlags) != 0) {
            VisibilityAdapters.setVisible(this.emptyView, noPaymentInfo);
            VisibilityAdapters.setVisible(this.paymentMethodsContainer, hasInvoices);
            // The payment info list, possibly null, is handed to the container as is. The empty
            // view above is shown exactly when that list has no entries.
            PaymentInfoBindingsKt.setPaymentInfos(this.summaryContainer, paymentInfo);
            VisibilityAdapters.setVisible(this.mboundView6, hasPaymentMethod);
            VisibilityAdapters.setVisible(this.totalLabel, hasInvoices);
            TextViewBindingAdapter.setText(this.shippingLabel, totalText);
            TextViewBindingAdapter.setText(this.taxLabel, paymentMethodName);
            VisibilityAdapters.setVisible(this.grandTotalLabel, hasPaymentMethod);
            AnnotatedTextBindingsKt.setAnnotatedText(this.noteLabel, vat, null);
        }
        // Bit 8 comes only from invalidateAll, so the inset padding is applied on the first pass
        // and on each later invalidateAll, not on data changes.
        if ((8 & dirtyFlags) != 0) {
            WindowInsetsKt.applyPaddingInsets(this.emptyView, true, false, true, false);
            WindowInsetsKt.applyPaddingInsets(this.mboundView1, true, false, true, false);
            WindowInsetsKt.applyPaddingInsets(this.preloader, true, false, true, false);
        }
        if ((dirtyFlags & 14) != 0) {
            VisibilityAdapters.setVisible(this.preloader, loading);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public OrderPaymentBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 tells the base class to keep two local field slots, matching the flows registered
        // as fields 0 and 1.
        super(bindingComponent, view, 2, (EmptyView) bindings[10], (LinearLayout) bindings[9], (LinearLayout) bindings[2], (PreloaderView) bindings[11], (Toolbar) bindings[12], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
        // invalidateAll below replaces this -1 with 8, which falls within both masks for the first
        // pass.
        this.mDirtyFlags = -1;
        this.emptyView.setTag(null);
        this.paymentMethodsContainer.setTag(null);
        this.summaryContainer.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        SafeNestedScrollView safeNestedScrollView = (SafeNestedScrollView) bindings[1];
        this.mboundView1 = safeNestedScrollView;
        safeNestedScrollView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[6];
        this.mboundView6 = linearLayout;
        linearLayout.setTag(null);
        this.preloader.setTag(null);
        this.totalLabel.setTag(null);
        this.shippingLabel.setTag(null);
        this.taxLabel.setTag(null);
        this.grandTotalLabel.setTag(null);
        this.noteLabel.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
