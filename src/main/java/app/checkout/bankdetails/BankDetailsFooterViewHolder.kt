/*
 * Binds the bank details footer: a fixed payment reminder and a download button whose label and
 * click come from the bound footer item.
 */
package app.checkout.bankdetails

import app.binding3.BankDetailsFooterBinding
import de.lanvivex.domain.checkout.bankdetails.data.BankDetailsFooterUI
import app.extensions.setOnClickAction
import ui.expandable.TypedItemViewHolder
import app.ui.extensions.getString
import app.resources10.StringIds

class BankDetailsFooterViewHolder(itemView: BankDetailsFooterBinding) : TypedItemViewHolder<Any, BankDetailsFooterBinding>(itemView) {

    override fun bindItem(item: Any) {
        bindFooter(item as BankDetailsFooterUI)
    }

    /**
     * Binds the provided [BankDetailsFooterUI] object to this footer view.
     */
    fun bindFooter(item: BankDetailsFooterUI) {
        // The reminder text is read from string resources, so it stays the same whatever item is
        // bound.
        binding.tvInfo.text = getString(StringIds.please_pay_in_time)

        binding.btnDownload.apply {
            text = item.btnTranslation
            // The listener receives the button id and the footer item; with no listener set, the
            // tap is ignored.
            setOnClickAction { listener?.onItemClick(binding.btnDownload.id, item) }
        }

    }
}
