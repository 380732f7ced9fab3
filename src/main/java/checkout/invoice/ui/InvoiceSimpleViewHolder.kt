/*
 * Shows an InvoiceUI in the simple invoice layout as only its annotated title and its value, with
 * no old value. bind casts the untyped item and passes it to bindItem.
 */
package checkout.invoice.ui

import app.binding3.InvoiceHolderBinding
import app.ui.text.setAnnotatedText
import de.lanvivex.checkout.ui.view.invoiceblock.model.InvoiceUI
import ui.expandable.ItemViewHolder

class InvoiceSimpleViewHolder(binding: InvoiceHolderBinding) : ItemViewHolder(binding) {

    override fun bind(data: Any?) {
        // The cast throws for any item that is not an InvoiceUI.
        bindItem(data as InvoiceUI)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun bindItem(item: InvoiceUI) =
        with(getBinding<InvoiceHolderBinding>()) {
            title.setAnnotatedText(item.title)
            value.text = item.value.toString()
        }
}
