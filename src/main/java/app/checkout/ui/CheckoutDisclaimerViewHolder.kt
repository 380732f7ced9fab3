/*
 * Binds a checkout disclaimer row, hiding the whole row when the model has no disclaimer and
 * otherwise setting its annotated text.
 */
package app.checkout.ui

import android.view.View
import app.binding3.CheckoutDisclaimerBinding
import app.ui.text.setAnnotatedText
import de.lanvivex.checkout.ui.iumodel.CheckoutDisclaimerUIModel
import ui.expandable.ItemViewHolder

class CheckoutDisclaimerViewHolder(binding: CheckoutDisclaimerBinding) : ItemViewHolder(binding) {

    override fun bind(item: Any?) {
        // The item must be a CheckoutDisclaimerUIModel; any other type, or null, fails the cast.
        bindDisclaimer(item as CheckoutDisclaimerUIModel)
    }

    fun bindDisclaimer(item: CheckoutDisclaimerUIModel) {
        val binding = binding as CheckoutDisclaimerBinding

        binding.root.setVisibility(if (item.disclaimer != null) View.VISIBLE else View.GONE)

        // Text is set only when present, so a hidden row keeps whatever text an earlier bind left.
        item.disclaimer?.let { disclaimer ->
            binding.tvCheckoutDisclaimer.setAnnotatedText(disclaimer)
        }
    }
}
