/*
 * Binds one order package status into its row binding after the base bind, and rejects any other
 * item type with an IllegalStateException.
 */
package profile.orderstatus

import app.databinding.RowOrderPackageStatusBinding
import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageStatusUI
import ui.expandable.LifecycleBindingViewHolder

class OrderPackageStatusViewHolder(binding: RowOrderPackageStatusBinding) : LifecycleBindingViewHolder<RowOrderPackageStatusBinding>(binding) {

    override fun bind(item: Any?) {
        super.bind(item)
        if (item !is OrderPackageStatusUI) throw IllegalStateException("Item must be OrderPackageStatusUI")
        binding.setStatus(item)
        // Applies the new status to the views right away instead of on the next frame.
        binding.executePendingBindings()
    }
}
