/*
 * Shows an InvoiceUI in the discount layout as an annotated title, the current value and the old
 * value with a strike-through. The generic bind entry point casts its untyped item and passes it
 * to bindItem.
 */
package checkout.invoice.ui

import app.binding3.InvoiceDiscountHolderBinding
import app.ui.extensions.setStrikeThrough
import app.ui.text.setAnnotatedText
import de.lanvivex.checkout.ui.view.invoiceblock.model.InvoiceUI
import ui.expandable.ItemViewHolder

class InvoiceOldValueViewHolder(binding: InvoiceDiscountHolderBinding) : ItemViewHolder(binding) {

    override fun bind(data: Any?) {
        // Any item that is not an InvoiceUI fails this cast with ClassCastException.
        bindItem(data as InvoiceUI)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun bindItem(item: InvoiceUI) =
        with(getBinding<InvoiceDiscountHolderBinding>()) {
            title.setAnnotatedText(item.title)
            oldValue!!.setStrikeThrough()
            oldValue!!.text = item.oldValue.toString()
            value.text = item.value.toString()
        }
}
