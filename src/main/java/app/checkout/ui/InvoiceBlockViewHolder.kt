/*
 * Binds an invoice summary block. The invoice lines are rendered into the invoicesList container
 * through an InvoiceBlockAdapter, and then the total, an optional annotation and an optional label
 * are set. Clicking the label reports CheckoutMode.OneyClick through the onAction callback
 * supplied at construction.
 */
package app.checkout.ui

import android.view.LayoutInflater
import android.view.View
import app.binding3.SummaryInvoiceHolderBinding
import app.checkout5.CheckoutMode
import app.extensions.setOnClickAction
import app.ui.text.setAnnotatedText
import de.lanvivex.checkout.ui.view.invoiceblock.model.InvoiceBlockUI
import invoice.adapter.InvoiceBlockAdapter
import ui.expandable.ItemViewHolder

class InvoiceBlockViewHolder(
    binding: SummaryInvoiceHolderBinding,
    private val onAction: (CheckoutMode) -> Unit
) : ItemViewHolder(binding) {

    override fun bind(item: Any?) {
        bindInvoices(item as InvoiceBlockUI)
    }

    fun bindInvoices(item: InvoiceBlockUI) {
        val binding = binding as SummaryInvoiceHolderBinding

        val inflater = LayoutInflater.from(context)

        // A new adapter is created on every bind and renders item.invoices into
        // binding.invoicesList.
        InvoiceBlockAdapter(inflater, binding.invoicesList).bindItems(item.invoices)

        binding.totalValue.text = item.total.toString()

        // A null annotation or label hides its view, but the text is still assigned.
        binding.totalAnnotation.setVisibility(if (item.totalAnnotation != null) View.VISIBLE else View.GONE)
        binding.totalAnnotation.setAnnotatedText(item.totalAnnotation, true)

        binding.oneyOption.setVisibility(if (item.oneyLabel == null) View.GONE else View.VISIBLE)
        binding.oneyOption.text = item.oneyLabel
        // The click action is attached even when the label is gone.
        binding.oneyOption.setOnClickAction { onInvoiceInfoClick() }
    }

    private fun onInvoiceInfoClick() {
        onAction(CheckoutMode.OneyClick.INSTANCE)
    }
}
