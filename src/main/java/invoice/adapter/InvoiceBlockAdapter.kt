/*
 * Renders invoice lines straight into a LinearLayout: each bindItems call picks a layout per item
 * from its alias and old value, inflates the matching binding, wraps it in a holder, adds the row
 * view and binds the item. Holders are not kept, so every call rebuilds all rows.
 */
package invoice.adapter

import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding3.InvoiceDiscountHolderBinding
import app.binding3.InvoiceHolderBinding
import app.binding3.InvoicePlusDeliveryBinding
import app.resources10.LayoutIds
import checkout.invoice.ui.InvoiceFullViewHolder
import checkout.invoice.ui.InvoiceOldValueViewHolder
import checkout.invoice.ui.InvoiceSimpleViewHolder
import de.lanvivex.checkout.ui.view.invoiceblock.model.InvoiceUI

class InvoiceBlockAdapter(
    private val inflater: LayoutInflater,
    private val parent: LinearLayout
) {

    fun bindItems(items: List<InvoiceUI>) {

        // Clearing first makes a repeated call replace the rows instead of appending to them; an
        // empty list leaves the container empty.
        parent.removeAllViews()

        items.forEach { item ->

            val layoutId = layoutFor(item)

            val holder = when (layoutId) {

                LayoutIds.layout_invoice_plus_delivery_holder -> {

                    val b = InvoicePlusDeliveryBinding.inflate(
                        inflater, parent, false
                    )

                    InvoiceFullViewHolder(b)
                }

                LayoutIds.layout_invoice_discount_holder -> {

                    val b = InvoiceDiscountHolderBinding.inflate(
                        inflater, parent, false
                    )

                    InvoiceOldValueViewHolder(b)
                }

                else -> {

                    val b = InvoiceHolderBinding.inflate(
                        inflater, parent, false
                    )

                    InvoiceSimpleViewHolder(b)
                }
            }

            // Rows are inflated unattached above, so each view is added exactly once here, before
            // it is bound.
            parent.addView(holder.itemView)

            holder.bind(item)
        }
    }

    /**
     * Case order matters because a deliveryPlus item with an old value also matches the discount
     * case; e.g. alias deliveryPlus with oldValue set gets the plus-delivery layout, and any other
     * alias with oldValue gets the discount layout.
     */
    fun layoutFor(item: InvoiceUI): Int = when {

        item.alias == "deliveryPlus" && item.oldValue != null ->
            LayoutIds.layout_invoice_plus_delivery_holder

        item.oldValue != null ->
            LayoutIds.layout_invoice_discount_holder

        else ->
            LayoutIds.layout_invoice_holder
    }

    companion object
}
