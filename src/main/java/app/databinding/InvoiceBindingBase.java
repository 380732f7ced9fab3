package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.domain.profile.history.data.marketplace.payment.OrderPaymentInvoiceUI;

/**
 * Base holding the views of row_order_payment_invoice: the download button and the title and text
 * of an OrderPaymentInvoiceUI. A subclass supplies the binding logic.
 */
public abstract class InvoiceBindingBase extends ViewDataBinding {

    public final AppCompatImageButton ibDownloadInvoice;
    public final AppCompatTextView textView;
    public final AppCompatTextView titleView;
    public OrderPaymentInvoiceUI invoice;

    public InvoiceBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton ibDownloadInvoice, AppCompatTextView textView, AppCompatTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibDownloadInvoice = ibDownloadInvoice;
        this.textView = textView;
        this.titleView = titleView;
    }

    public abstract void setInvoice(OrderPaymentInvoiceUI invoice);
}
