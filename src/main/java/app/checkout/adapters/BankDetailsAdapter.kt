/*
 * Lays out the bank-transfer screen from a mixed list of a header, a footer and detail rows, where
 * a BankDetailsUI flagged copyable gets its own copy layout. getItemViewType turns each item into
 * an int code, and createItemViewHolder inflates the binding and holder for that code, so both
 * methods must use the same constants.
 */
package app.checkout.adapters

import android.view.ViewGroup
import adapter.DiffListAdapter
import androidx.viewbinding.ViewBinding
import listeners.ItemClickListener
import app.binding3.BankDetailsRowBinding2
import app.binding3.BankDetailsFooterBinding
import app.binding3.BankDetailsHeaderBinding
import app.binding3.BankDetailsRowBinding
import app.checkout.bankdetails.BankDetailsCopyViewHolder
import app.checkout.bankdetails.BankDetailsFooterViewHolder
import app.checkout.bankdetails.BankDetailsViewHolder
import app.checkout.bankdetails.OrderAcceptedViewHolder
import de.lanvivex.domain.checkout.bankdetails.data.BankDetailsFooterUI
import de.lanvivex.domain.checkout.bankdetails.data.BankDetailsHeaderUI
import de.lanvivex.domain.checkout.bankdetails.data.BankDetailsUI
import de.lanvivex.shared.data.ItemAdapter
import ui.expandable.TypedItemViewHolder

class BankDetailsAdapter(actionListener: ItemClickListener) :
        DiffListAdapter<ItemAdapter>(actionListener = actionListener) {

    /**
     * The checks run in order, so a header or footer is never treated as a row; any other item
     * falls to the plain row, for example a BankDetailsUI whose isCopyable is false.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is BankDetailsHeaderUI -> BANK_DETAILS_HEADER
            item is BankDetailsFooterUI -> BANK_DETAILS_FOOTER
            item is BankDetailsUI && item.isCopyable -> COPY_LAYOUT
            else -> BANK_DETAILS_ROW
        }
    }

    /**
     * Each holder is cast to the shared TypedItemViewHolder type so the base adapter can bind any
     * ItemAdapter; the cast is unchecked, so each holder must accept the item class its view type
     * was chosen for.
     */
    override fun createItemViewHolder(parent: ViewGroup,
                                      viewType: Int): TypedItemViewHolder<ItemAdapter, ViewBinding> =
            when (viewType) {
                BANK_DETAILS_HEADER -> OrderAcceptedViewHolder(
                        BankDetailsHeaderBinding.inflate(inflater, parent, false))
                BANK_DETAILS_FOOTER -> BankDetailsFooterViewHolder(
                        BankDetailsFooterBinding.inflate(inflater, parent, false))
                COPY_LAYOUT -> BankDetailsCopyViewHolder(
                        BankDetailsRowBinding2.inflate(inflater, parent, false))
                else -> BankDetailsViewHolder(
                        BankDetailsRowBinding.inflate(inflater, parent, false))
            } as TypedItemViewHolder<ItemAdapter, ViewBinding>

    companion object {

        // View type codes; they only need to be distinct within this adapter.
        private const val BANK_DETAILS_HEADER = 0
        private const val BANK_DETAILS_FOOTER = 1
        private const val BANK_DETAILS_ROW = 2
        private const val COPY_LAYOUT = 3
    }

}
