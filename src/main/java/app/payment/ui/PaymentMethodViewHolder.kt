/*
 * Binds a payment row whose choices are listed as options: the logo loads with an empty-image
 * placeholder, and a new QuickRepliesView built on the label and option holder renders the option
 * with the listener.
 */
package app.payment.ui

import app.image4.displayImage
import app.binding3.RowPaymentWithOptionsBinding
import app.resources8.DrawableResIds
import chat.options.QuickRepliesView
import payment.options.PaymentOption2
import payment.options.PaymentOption2.OptionsPaymentOption
import ui.expandable.TypedItemViewHolder

class PaymentMethodViewHolder(
    binding: RowPaymentWithOptionsBinding
) : TypedItemViewHolder<Any, RowPaymentWithOptionsBinding>(binding) {

    override fun bindItem(item: Any) {
        bindPaymentMethod(item as PaymentOption2)
    }

    fun bindPaymentMethod(item: PaymentOption2) {
        // Only OptionsPaymentOption is handled; any other PaymentOption2 subtype throws
        // ClassCastException here.
        val paymentOption = item as OptionsPaymentOption

        binding.ivLogo.displayImage(
            uriString = paymentOption.icon,
            placeholder = DrawableResIds.ic_empty_image
        )

        QuickRepliesView(binding.tvMethodLabel, binding.llOptionHolder)
            .render(
                context,
                paymentOption,
                listener
            )
    }

}
