/*
 * Shows an InvoiceUI in the invoice-plus-delivery layout as an annotated title, the current value
 * and the old value with a strike-through. The adapter calls bind with an untyped item, which is
 * cast and passed to bindItem.
 */
package checkout.invoice.ui

import app.binding3.InvoicePlusDeliveryBinding
import app.ui.extensions.setStrikeThrough
import app.ui.text.setAnnotatedText
import de.lanvivex.checkout.ui.view.invoiceblock.model.InvoiceUI
import ui.expandable.ItemViewHolder

class InvoiceFullViewHolder(binding: InvoicePlusDeliveryBinding) : ItemViewHolder(binding) {

    override fun bind(data: Any?) {
        // The cast throws ClassCastException if this holder is given anything other than an
        // InvoiceUI.
        bindItem(data as InvoiceUI)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun bindItem(item: InvoiceUI) =
        with(getBinding<InvoicePlusDeliveryBinding>()) {
            title.setAnnotatedText(item.title)
            value.text = item.value.toString()
            oldValue!!.setStrikeThrough()
            oldValue!!.text = item.oldValue.toString()
        }
}
