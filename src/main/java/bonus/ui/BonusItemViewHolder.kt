/*
 * Binds one bonus history row by passing the whole BonusItemUI to the generated binding and
 * flushing it; any other item type raises IllegalStateException.
 */
package bonus.ui

import de.lanvivex.domain.bonus.data.BonusItemUI
import app.databinding.BonusHistoryRowBinding
import ui.expandable.LifecycleBindingViewHolder

class BonusItemViewHolder(binding: BonusHistoryRowBinding) :
    LifecycleBindingViewHolder<BonusHistoryRowBinding>(binding) {

    override fun bind(item: Any?) {
        super.bind(item)
        (item as? BonusItemUI)?.let {
            binding.setBonusItem(it)
            binding.executePendingBindings()
        } ?: throw IllegalStateException("Item is not BonusItemUI")
    }

}
