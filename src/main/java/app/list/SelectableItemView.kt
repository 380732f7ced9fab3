package app.list

import adapter.decoupled.FactoryItemViewHolder
import binding.ItemBinding
import ui.expandable.SelectableItem

abstract class SelectableItemView(
    binding: ItemBinding
) : FactoryItemViewHolder(binding), SelectableItem {

    /**
     * In-memory flag that starts unselected and changes only through setSelected.
     */
    private var selected: Boolean = false

    override fun isSelected() = selected

    fun setSelected(isSelect: Boolean) {
        selected = isSelect
    }
}
