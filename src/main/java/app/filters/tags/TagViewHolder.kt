/*
 * View holder that binds a TagUiModel to its data-binding layout and reports clicks on the tag's
 * text or icon through notifyItem, passing the clicked view's id.
 */
package app.filters.tags

import app.extensions.setOnClickHandler
import app.ui.binding3.TagSelectionBinding
import de.lanvivex.product.ui.filters.data.TagUiModel
import ui.expandable.ItemViewHolder

class TagViewHolder(
    binding: TagSelectionBinding
) : ItemViewHolder(binding) {

    override fun bind(data: Any?) {
        val tag: TagUiModel = data as TagUiModel
        bindTag(tag)
    }

    fun bindTag(tag: TagUiModel) {
        (binding as TagSelectionBinding).apply {
            this.tagUiModel = tag
            // Flushes the binding at once, so the row shows this tag right away.
            executePendingBindings()

            tagText.setOnClickHandler { this@TagViewHolder.notifyItem(it.id, tag) }
            tagIcon.setOnClickHandler { this@TagViewHolder.notifyItem(it.id, tag) }
        }
    }
}
