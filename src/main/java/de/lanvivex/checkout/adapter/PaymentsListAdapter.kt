/*
 * Supplies the checkout's payment method rows. Each option's subtype picks a view type, and that
 * view type picks which row binding and view holder are created.
 */
package de.lanvivex.checkout.adapter

import android.view.ViewGroup
import adapter.DiffListAdapter
import listeners.ItemClickListener
import app.binding3.OneyPaymentRowBinding
import app.binding3.PaymentRowBinding
import app.binding3.RowPaymentWithOptionsBinding
import app.payment.ui.OneyPaymentInfoViewHolder
import app.payment.ui.PaymentMethodViewHolder
import app.payment.ui.TextLogoViewHolder
import payment.options.PaymentOption2
import ui.expandable.ItemViewHolder

/**
 * The payment methods of the checkout: an Oney row, a row with its sub-options, or a plain logo row.
 */
class PaymentsListAdapter(actionListener: ItemClickListener) :
    DiffListAdapter<PaymentOption2>(actionListener = actionListener) {

    /**
     * Any option that is neither a Oney nor an options option gets the logo row.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is PaymentOption2.OneyPaymentOption -> ONEY_ROW
            is PaymentOption2.OptionsPaymentOption -> OPTIONS_ROW
            else -> LOGO_ROW
        }

    /**
     * An unknown view type also gets the logo row, the same fallback as in getItemViewType.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        when (viewType) {
            ONEY_ROW -> OneyPaymentInfoViewHolder(OneyPaymentRowBinding.inflate(inflater, parent, false))
            OPTIONS_ROW -> PaymentMethodViewHolder(RowPaymentWithOptionsBinding.inflate(inflater, parent, false))
            else -> TextLogoViewHolder(PaymentRowBinding.inflate(inflater, parent, false))
        }

    /**
     * The values only need to differ from each other, and they are private to this adapter.
     */
    companion object {
        private const val LOGO_ROW = 0
        private const val ONEY_ROW = 1
        private const val OPTIONS_ROW = 2
    }
}
