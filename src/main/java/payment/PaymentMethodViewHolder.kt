/*
 * Shows one payment method row with its title and logo, and reports taps on the row to the
 * listener along with the PaymentUI the row was bound to.
 */
package payment

import app.binding2.PaymentMethodRowBinding
import app.extensions.setOnClickHandler
import app.image4.displayImage
import app.resources8.DrawableResIds
import de.lanvivex.domain.checkout.data.PaymentUI
import ui.expandable.TypedItemViewHolder

class PaymentMethodViewHolder(
    binding: PaymentMethodRowBinding
) : TypedItemViewHolder<Any, PaymentMethodRowBinding>(binding) {

    override fun bindItem(item: Any) {
        // Any item that is not a PaymentUI makes this cast throw.
        bindItem(item as PaymentUI)
    }

    fun bindItem(ui: PaymentUI) {
        binding.methodLabel.text = ui.title
        // ic_empty_image is shown when the logo can't be loaded.
        binding.logoImage.displayImage(ui.logo, error = DrawableResIds.ic_empty_image)
        itemView.setOnClickHandler {
            listener?.onItemClick(it.id, ui)
        }
    }

}
