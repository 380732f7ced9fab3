/*
 * Shows one bank detail as a title and value pair, and hands the bound item to the listener when
 * the copy button is tapped.
 */
package app.checkout.bankdetails

import app.binding3.BankDetailsRowBinding2
import de.lanvivex.domain.checkout.bankdetails.data.BankDetailsUI
import app.extensions.setOnClickAction
import ui.expandable.TypedItemViewHolder

class BankDetailsCopyViewHolder(binding: BankDetailsRowBinding2) : TypedItemViewHolder<Any, BankDetailsRowBinding2>(binding) {

    override fun bindItem(item: Any) {
        bindCopyItem(item as BankDetailsUI)
    }

    fun bindCopyItem(item: BankDetailsUI) {

        binding.tvTitle.text = item.type

        binding.tvValue.text = item.data

        // The listener is nullable, so with none attached a tap does nothing; the button's id
        // tells the listener which control fired.
        binding.ibCopy.setOnClickAction {
            listener?.onItemClick(binding.ibCopy.id, item)
        }
    }
}
