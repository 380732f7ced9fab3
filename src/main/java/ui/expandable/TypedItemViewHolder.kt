package ui.expandable

import androidx.viewbinding.ViewBinding

/**
 * ItemViewHolder with a typed item and binding: holders bind items of type [T] into a [B] through bindItem.
 */
abstract class TypedItemViewHolder<T, B : ViewBinding>(override val binding: B) : ItemViewHolder(binding) {

    @Suppress("UNCHECKED_CAST")
    final override fun bind(item: Any?) = bindItem(item as T)

    abstract fun bindItem(item: T)
}
