package actions

import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import de.lanvivex.product.ui.filters.data.TagUiModel
import de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.model.BlockUiModel

/**
 * What the full-screen filter screen asks of its FilterViewModel: leave, reset the selection,
 * toggle a choice, expand a block, apply, scroll to a selected tag's block, or drop a tag.
 */
internal sealed class FilterUiAction {
    object Close : FilterUiAction()
    object Load : FilterUiAction()
    data class ToggleChoice(val item: FilterChoiceUiModel) : FilterUiAction()
    data class ExpandBlock(val block: BlockUiModel) : FilterUiAction()
    object Apply : FilterUiAction()
    /** A tap on a selected tag: the list scrolls to the block that holds its choice. */
    data class RemoveTag(val tag: TagUiModel) : FilterUiAction()
    /** The tag's remove icon: its choice is deselected. */
    data class SelectChoice(val choice: TagUiModel) : FilterUiAction()
}
