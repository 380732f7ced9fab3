/*
 * Holds a text-item binding for one RecyclerView row, using the binding's root as the row view.
 */
package app.country.picker

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding5.TextItemBinding

class ItemViewHolder(val binding: TextItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ListItem) {
        binding.title
        // Binding this item type is unsupported
        throw NullPointerException()
    }
}
