/*
 * Binds a simple payment row with a title and logo, and reports taps on the whole row to the
 * listener with the label's view id and the option.
 */
package app.payment.ui

import app.extensions.setOnClickAction
import app.image4.displayImage
import app.binding3.PaymentRowBinding
import app.resources8.DrawableResIds
import payment.options.PaymentOption2.CommonPaymentOption
import ui.expandable.TypedItemViewHolder

class TextLogoViewHolder(
    binding: PaymentRowBinding
) : TypedItemViewHolder<Any, PaymentRowBinding>(binding) {

    override fun bindItem(item: Any) {
        // The cast selects the CommonPaymentOption overload, so this does not recurse; other types
        // throw ClassCastException.
        bindItem(item as CommonPaymentOption)
    }

    fun bindItem(model: CommonPaymentOption) {
        binding.methodLabel.text = model.title
        binding.logo.displayImage(
            uriString = model.icon,
            placeholder = DrawableResIds.ic_empty_image
        )
        itemView.setOnClickAction {
            notifyItemClicked(model)
        }
    }

    private fun notifyItemClicked(model: CommonPaymentOption) {
        listener?.onItemClick(binding.methodLabel.id, model)
    }

}
