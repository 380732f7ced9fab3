/*
 * Binds a parent row of an expandable list. The row shows the item's question, exposes the icon as
 * the view the base class rotates, and forwards row taps to the parent adapter.
 */
package bonus.ui

import android.view.View
import de.lanvivex.domain.bonus.data.BonusInfoParentUI
import app.databinding.BonusInfoParentBinding
import app.extensions.setOnClickAction
import ui.expandable.ParentExpandableViewHolder

class BonusInfoParentExpandViewHolder(binding: BonusInfoParentBinding) :
    ParentExpandableViewHolder<BonusInfoParentBinding>(binding) {

    override val rotatableView: View
        get() = binding.icon

    override fun bind(item: Any?) {
        super.bind(item)
        (item as? BonusInfoParentUI)?.let {
            binding.setText(it.question)
            binding.executePendingBindings()
            // bindingAdapterPosition is read inside the click lambda, so the adapter gets the
            // row's position at tap time rather than at bind time.
            itemView.setOnClickAction { parentAdapter.onParentAction(it, bindingAdapterPosition) }
        } ?: throw IllegalStateException("Item is not BonusInfoParentUI")
    }

}
