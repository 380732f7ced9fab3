/*
 * Supplies the two comparison hooks of ListDiffCallback for tags: areObjectsEqual compares titles
 * and haveSameHash compares values, both with ==.
 */
package app.filters.tags

import app.diff.ListDiffCallback
import de.lanvivex.product.ui.filters.data.TagUiModel

class TagsDiffCallback(
    oldList: List<TagUiModel>,
    newList: List<TagUiModel>
) : ListDiffCallback<TagUiModel>(oldList, newList) {

    override fun areObjectsEqual(oldItem: TagUiModel, newItem: TagUiModel): Boolean {
        return hasSameTitle(oldItem, newItem)
    }

    override fun haveSameHash(oldItem: TagUiModel, newItem: TagUiModel): Boolean {
        return hasSameValue(oldItem, newItem)
    }

    fun hasSameTitle(oldItem: TagUiModel, newItem: TagUiModel): Boolean {
        return oldItem.title == newItem.title
    }

    /**
     * This compares the same field that TagsAdapter hashes for its stable ids.
     */
    fun hasSameValue(oldItem: TagUiModel, newItem: TagUiModel): Boolean {
        return oldItem.value == newItem.value
    }
}
