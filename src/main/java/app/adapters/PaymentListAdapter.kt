/*
 * Shows payment methods as rows and passes clicks on to the given listener.
 */
package app.adapters

import android.view.ViewGroup

import adapter.DiffListAdapter
import app.binding2.PaymentMethodRowBinding
import de.lanvivex.domain.checkout.data.PaymentUI
import listeners.ItemClickListener
import payment.PaymentMethodViewHolder
import ui.expandable.ItemViewHolder

class PaymentListAdapter(
    actionListener: ItemClickListener
): DiffListAdapter<PaymentUI>(
    actionListener = actionListener
) {
    fun submitTitledPayments(payments: ArrayList<PaymentUI>) {

        // Payments with an empty title are dropped before diffing. For example, three inputs with
        // one blank title give two rows.
        updateItems(payments.filter { it.title.isNotEmpty() })
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        PaymentMethodViewHolder(PaymentMethodRowBinding.inflate(inflater, parent, false))
}
