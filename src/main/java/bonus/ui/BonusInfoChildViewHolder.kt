/*
 * Binds a child row of an expandable list: the item's answer becomes the row text, and any item
 * that is not BonusInfoChildUI raises IllegalStateException.
 */
package bonus.ui

import de.lanvivex.domain.bonus.data.BonusInfoChildUI
import app.databinding.TextBindingBase
import ui.expandable.ChildExpandableViewHolder

class BonusInfoChildViewHolder(binding: TextBindingBase) : ChildExpandableViewHolder<TextBindingBase>(binding) {

    override fun bind(item: Any?) {
        super.bind(item)
        (item as? BonusInfoChildUI)?.let {
            binding.setText(it.answer)
            // The text view is made non-clickable for every bound child row.
            binding.textView.isClickable = false
            binding.executePendingBindings()
        } ?: throw IllegalStateException("Item is not BonusInfoChildUI")
    }

}
