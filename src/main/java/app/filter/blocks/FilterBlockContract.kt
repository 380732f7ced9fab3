package app.filter.blocks

import de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.model.FilterBlockUiModel

/**
 * The parts of a filter block holder that FilterBlockAdapter rebinds on a partial update.
 */
interface FilterBlockContract {
    fun updateShowAllVisibility(item: FilterBlockUiModel)

    fun setupChoices(item: FilterBlockUiModel)
}
