package app.checkout.adapters

import adapter.DiffListAdapter
import android.view.ViewGroup
import app.binding3.SummaryInvoiceHolderBinding
import app.checkout.ui.InvoiceBlockViewHolder
import app.checkout5.CheckoutMode
import de.lanvivex.checkout.ui.view.invoiceblock.model.InvoiceBlockUI
import ui.expandable.ItemViewHolder

/**
 * The summary's invoice block: the invoice rows and the total; the holder reports a tap on the
 * instalment option through onAction.
 */
class SummaryInvoiceBlockAdapter(
    private val onAction: (CheckoutMode) -> Unit
) : DiffListAdapter<InvoiceBlockUI>() {

    fun setItems(items: List<InvoiceBlockUI>) {
        updateItems(items)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        InvoiceBlockViewHolder(SummaryInvoiceHolderBinding.inflate(inflater, parent, false), onAction)
}
