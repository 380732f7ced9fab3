package filter.selection

import de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.model.SelectionBlockUiModel

/**
 * A holder of the selection block whose tags FilterBlockAdapter rebinds on a partial update.
 */
internal interface SelectionBlockBinder {
    fun bindTags(item: SelectionBlockUiModel)
}
