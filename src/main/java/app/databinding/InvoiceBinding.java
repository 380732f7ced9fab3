/*
 * Binds an invoice row layout to an OrderPaymentInvoiceUI and copies its title and text into two
 * text views. The invoice is a plain value, not an observable, so setInvoice is the only path that
 * marks the binding dirty. Each pass reads both strings and writes both views together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.lanvivex.domain.profile.history.data.marketplace.payment.OrderPaymentInvoiceUI;
import res.BR;
import app.res.IdResources;

public class InvoiceBinding extends InvoiceBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 3, the download button, is found by id; slots 0 to 2, the root and the two text
        // views, are found by binding tag.
        sViewsWithIds.put(IdResources.ibDownloadInvoice, 3);
    }
    /* flag mapping
        flag 0 (0x1L): invoice
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public InvoiceBinding(DataBindingComponent bindingComponent,
                View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public InvoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderPaymentInvoiceUI invoice = null;
        String invoiceGetTitle = null;
        String invoiceGetText = null;
        // 0x3 covers both the invoice bit and invalidate-all, so either one triggers a full
        // re-read. A null invoice sets both views to null text.
        if ((dirtyFlags & 0x3L) != 0L) {
            invoice = this.invoice;
            if (invoice != null) {
                invoiceGetTitle = invoice.getTitle();
                invoiceGetText = invoice.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, invoiceGetText);
            TextViewBindingAdapter.setText(this.titleView, invoiceGetTitle);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, and the 0x3 mask in executeBindings still matches it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until a pass consumes the flags; the field starts at -1, so a fresh
            // instance reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.invoice is accepted; other ids return false.
        if (BR.invoice == variableId) {
            setInvoice((OrderPaymentInvoiceUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvoice(OrderPaymentInvoiceUI invoice) {

        // The views are written later, when the requested rebind runs executeBindings.
        this.invoice = invoice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.invoice);
        super.requestRebind();
    }

}
