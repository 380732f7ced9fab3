/*
 * Compares two lists of filter-screen blocks for a list diff. Identity is the block id, content
 * equality is decided per block kind, and the payload names which parts changed. The three
 * overrides cast each element to BlockUiModel and hand it to the public helpers, so an element of
 * any other type makes the cast throw.
 */
package filter.diff2

import app.diff.ListDiffCallback
import de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.model.BlockUiModel
import de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.model.FilterBlockUiModel
import de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.model.SelectionBlockUiModel

internal class BlockDiffCallback(
    oldList: MutableList<BlockUiModel>,
    newList: MutableList<BlockUiModel>
) : ListDiffCallback<Any?>(oldList, newList) {

    override fun areObjectsEqual(oldItem: Any?, newItem: Any?): Boolean {
        return areContentsEqual(oldItem as BlockUiModel, newItem as BlockUiModel)
    }

    override fun haveSameHash(oldItem: Any?, newItem: Any?): Boolean {
        return areIdsEqual(oldItem as BlockUiModel, newItem as BlockUiModel)
    }

    override fun buildChangePayload(oldItem: Any?, newItem: Any?): Any? {
        return getContentChanges(oldItem as BlockUiModel, newItem as BlockUiModel)
    }

    fun areContentsEqual(oldItem: BlockUiModel, newItem: BlockUiModel): Boolean {
        when {
            oldItem is FilterBlockUiModel && newItem is FilterBlockUiModel -> {
                // Choices are matched pairwise only on isSelected, so two lists [selected,
                // unselected] count as equal even if their titles differ.
                return oldItem.showAll == newItem.showAll &&
                    oldItem.hasSelectedOptions == newItem.hasSelectedOptions &&
                    oldItem.choices.size == newItem.choices.size &&
                    oldItem.choices.zip(newItem.choices)
                        .all { it.first.isSelected == it.second.isSelected }
            }

            oldItem is SelectionBlockUiModel && newItem is SelectionBlockUiModel -> {
                // Only tag titles are compared here, while the payload check below compares whole
                // tags.
                return oldItem.tags.size == newItem.tags.size
                    && oldItem.tags.zip(newItem.tags).all { it.first.title == it.second.title }
            }
        }
        // A pair of different kinds, or any other subtype, is treated as changed content.
        return false
    }

    fun areIdsEqual(oldItem: BlockUiModel, newItem: BlockUiModel): Boolean {
        return oldItem.id == newItem.id
    }

    fun getContentChanges(oldItem: BlockUiModel, newItem: BlockUiModel): Any? {
        when {
            oldItem is FilterBlockUiModel && newItem is FilterBlockUiModel -> {
                return mutableListOf<BlockPayload>().apply {
                    if (oldItem.showAll != newItem.showAll) add(BlockPayload.ShowAll)
                    // This uses full list equality, which is stricter than the isSelected-only
                    // check in areContentsEqual.
                    if (oldItem.choices != newItem.choices) add(BlockPayload.Choices)
                }.takeIf {
                    it.isNotEmpty()
                }
            }

            oldItem is SelectionBlockUiModel && newItem is SelectionBlockUiModel -> {
                if (oldItem.tags != newItem.tags) return listOf(BlockPayload.Tags)
            }
        }
        return null
    }
}
