/*
 * Binds the empty-cart screen. Its back button reports the button's view id and the model to the
 * holder's item listener. setHeight lets the caller size the container.
 */
package cart.view

import android.view.View
import app.cart.binding.EmptyCartBinding
import app.extensions.setOnClickHandler
import de.lanvivex.domain.related.data.EmptyCartModel
import ui.expandable.ItemViewHolder

class EmptyCartViewHolder(private val itemBinding: EmptyCartBinding) : ItemViewHolder(itemBinding) {

    fun bindEmptyCart(item: EmptyCartModel) {
        itemBinding.backButtonCategory.setOnClickHandler { view ->
            onBackClick(this, item, view)
        }
    }

    companion object {
        private fun onBackClick(holder: EmptyCartViewHolder, model: EmptyCartModel, view: View) {
            // With no listener set, the click is ignored.
            holder.listener?.onItemClick(view.id, model)
        }
    }

    override fun bind(details: Any?) {
        bindEmptyCart(details as EmptyCartModel)
    }

    /**
     * The height is written into the existing layout params, and requestLayout is needed for it to
     * take effect.
     */
    fun setHeight(height: Int) {
        itemBinding.container.run {
            layoutParams.height = height
            requestLayout()
        }
    }
}
