/*
 * Shows an optional delivery disclaimer in the cart. The whole row is hidden when the model has no
 * disclaimer, and otherwise the annotated text is applied.
 */
package cart.view

import adapter.decoupled.FactoryItemViewHolder
import android.view.View
import app.cart.binding.CartDeliveryDisclaimerBinding
import app.list.ListItem
import app.ui.text.setAnnotatedText
import de.lanvivex.cart.ui.model.CartDisclaimerUIModel
import listeners.ActionListener

class CartDisclaimerViewHolder(
    private val itemBinding: CartDeliveryDisclaimerBinding
) : FactoryItemViewHolder(itemBinding) {

    override fun bind(item: ListItem, actions: ActionListener) {
        bindDisclaimer(item as CartDisclaimerUIModel, actions)
    }

    fun bindDisclaimer(item: CartDisclaimerUIModel, actions: ActionListener) {
        // When the disclaimer is null, the text view is not touched, but the row is gone.
        itemBinding.root.visibility = if (item.disclaimer != null) View.VISIBLE else View.GONE
        item.disclaimer?.let {
            itemBinding.tvDisclaimer.setAnnotatedText(it)
        }
    }

}
