/*
 * Shows one bank detail with no interaction, putting its type in the address label and its data in
 * the second label.
 */
package app.checkout.bankdetails

import app.binding3.BankDetailsRowBinding
import de.lanvivex.domain.checkout.bankdetails.data.BankDetailsUI
import ui.expandable.TypedItemViewHolder

class BankDetailsViewHolder(itemView: BankDetailsRowBinding) : TypedItemViewHolder<Any, BankDetailsRowBinding>(itemView) {

    override fun bindItem(item: Any) {
        bindBankDetails(item as BankDetailsUI)
    }

    fun bindBankDetails(item: BankDetailsUI) {

        binding.tvAddress.text = item.type

        binding.tvAddressReq.text = item.data
    }
}
