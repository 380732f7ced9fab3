package app.infinite

import adapter.BaseListAdapter
import app.extensions.setOnClickAction
import plus2.LayoutMode
import ui.expandable.LifecycleBindingViewHolder
import ui.expandable.SelectableViewHolder

/**
 *     Базовый адаптер с выбором одного элемента: LayoutMode.SINGLE показывает список один раз,
 *     LayoutMode.INFINITE повторяет его без конца
 */
abstract class InfiniteAdapter(data: ArrayList<Any>) : BaseListAdapter<Any>(data) {

    abstract fun getLayoutMode(): LayoutMode

    /** The items as given, without the repetition of the infinite mode. */
    val data: List<Any>
        get() = items

    override fun getItemCount() = when {
        items.isEmpty() -> 0
        getLayoutMode() == LayoutMode.INFINITE -> Int.MAX_VALUE
        else -> items.size
    }

    override fun getItem(position: Int): Any? = super.getItem(position % items.size)

    /** Marks the item at [position] as the selected one and rebinds the old and the new row. */
    fun selectItem(position: Int) {
        val previous = selectedIndex
        selectedIndex = position
        if (previous != -1) notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getSelectedItem(): T? = if (selectedIndex == -1) null else getItem(selectedIndex) as T?

    override fun bindItemHolder(holder: LifecycleBindingViewHolder<*>, position: Int) {
        if (holder is SelectableViewHolder<*>) {
            // The row knows whether it is the selected one before it binds, and a click selects it.
            holder.selected = position == selectedIndex
            holder.listener = placeholder
            holder.bind(getItem(position))
            holder.itemView.setOnClickAction { selectItem(holder.bindingAdapterPosition) }
        } else {
            super.bindItemHolder(holder, position)
        }
    }
}
