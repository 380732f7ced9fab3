/*
 * Binds the order-accepted header of the bank details list, filling both labels from string
 * resources.
 */
package app.checkout.bankdetails

import app.binding3.BankDetailsHeaderBinding
import de.lanvivex.shared.data.ItemAdapter
import ui.expandable.TypedItemViewHolder
import app.ui.extensions.getString
import app.resources10.StringIds

class OrderAcceptedViewHolder(binding: BankDetailsHeaderBinding) : TypedItemViewHolder<Any, BankDetailsHeaderBinding>(binding) {

    override fun bindItem(item: Any) {
        // The cast fails with an exception if the adapter passes anything other than an
        // ItemAdapter.
        bindOrderAccepted(item as ItemAdapter)
    }

    fun bindOrderAccepted(item: ItemAdapter) {
        // The two messages are joined into one line with a single space between them.
        binding.tvInfo.text =
            "${getString(StringIds.order_has_been_accepted)} ${getString(StringIds.please_pay_using_bank)}"

        binding.tvBankDetails.text = getString(StringIds.title_bank)
    }
}
