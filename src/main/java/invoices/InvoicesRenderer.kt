package invoices

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.InvoiceBindingBase
import app.res.LayoutResources2
import de.lanvivex.domain.profile.history.data.marketplace.payment.OrderPaymentInvoiceUI
import de.lanvivex.profile.fragment.history.payment.PaymentEvent

/**
 * Fills the order payment screen's invoice list: one row_order_payment_invoice row for each
 * invoice, in order, replacing the rows of the previous render. Tapping a row's download button
 * asks for that invoice's url.
 */
object InvoicesRenderer {
    fun render(container: LinearLayout, invoices: List<OrderPaymentInvoiceUI>, onEvent: (PaymentEvent) -> Unit) {
        container.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        invoices.forEach { invoice ->
            val row = DataBindingUtil.inflate<InvoiceBindingBase>(
                inflater, LayoutResources2.row_order_payment_invoice, container, true
            )
            row.setInvoice(invoice)
            row.ibDownloadInvoice.setOnClickListener {
                onEvent(PaymentEvent.PaymentEventDownload.Request(invoice.url))
            }
            row.executePendingBindings()
        }
    }
}
