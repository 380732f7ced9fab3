/*
 * View holder that keeps its selection state in a local flag, read through isSelected and changed
 * only by setSelected.
 */
package app.list

import adapter.decoupled.FactoryItemViewHolder
import androidx.viewbinding.ViewBinding
import ui.expandable.SelectableItem

abstract class SelectableItemView(
    binding: ViewBinding
) : FactoryItemViewHolder(binding), SelectableItem {

    private var selected: Boolean = false

    override fun isSelected() = selected

    fun setSelected(isSelect: Boolean) {
        selected = isSelect
    }
}
