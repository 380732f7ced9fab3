/*
 * Shows a bonus-info entry as a fixed dialog title: the question becomes the title and the answer
 * of its first child becomes the subtitle.
 */
package bonus.ui

import de.lanvivex.domain.bonus.data.BonusInfoChildUI
import de.lanvivex.domain.bonus.data.BonusInfoParentUI
import app.databinding.DialogTitleBinding
import ui.expandable.LifecycleBindingViewHolder

class BonusInfoParentViewHolder(binding: DialogTitleBinding) :
    LifecycleBindingViewHolder<DialogTitleBinding>(binding) {

    override fun bind(item: Any?) {
        super.bind(item)
        (item as? BonusInfoParentUI)?.let {
            // first() throws on an empty child list and the cast throws if that child is not
            // BonusInfoChildUI; these exceptions propagate and bypass the elvis branch.
            val content = (it.child.first() as BonusInfoChildUI)
            binding.setTitle(it.question)
            binding.setSubtitle(content.answer)
            binding.executePendingBindings()
        } ?: throw IllegalStateException("Item is not BonusInfoParentUI")
    }

}
