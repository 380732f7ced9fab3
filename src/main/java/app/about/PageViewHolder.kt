/*
 * Binds one PageUI row by showing its title and, when the row is tapped, passing the row view's id
 * and the item to notifyItem.
 */
package app.about

import app.aboutpage.databinding.RowAboutListBinding
import app.extensions.setOnClickAction
import de.lanvivex.domain.about.data.PageUI
import ui.expandable.TypedItemViewHolder

class PageViewHolder(itemView: RowAboutListBinding) : TypedItemViewHolder<PageUI, RowAboutListBinding>(itemView) {
    override fun bindItem(item: PageUI) {
        itemView.setOnClickAction { notifyItem(itemView.id, item) }
        binding.textView.setText(item.title)
        // Applies the pending binding now, so the row shows this item's title immediately.
        binding.executePendingBindings()
    }
}
