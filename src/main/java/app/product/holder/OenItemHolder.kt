/*
 * Binds one OEN row model into its layout and forwards taps on the whole row to the adapter's
 * listener.
 */
package app.product.holder

import app.ui.binding3.OenItemRowBinding
import de.lanvivex.domain.product.aditional.info.oen.data.OenItemUI
import app.extensions.setOnClickAction
import ui.expandable.LifecycleBindingViewHolder

class OenItemHolder(binding: OenItemRowBinding) : LifecycleBindingViewHolder<OenItemRowBinding>(binding) {
    override fun bind(item: Any?) {
        super.bind(item)
        val model = checkNotNull(item) as OenItemUI
        binding.oenItem = model
        itemView.setOnClickAction {
            // The row view's id and the bound model go to the listener; with no listener attached
            // the tap does nothing.
            listener?.onAction(itemView.id, model)
        }
    }
}
