package filteractions

import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel

/**
 * What the user does on the filter selection screen: taps a choice, closes the screen, or applies
 * the selection.
 */
sealed interface FilterAction2 {
    data class ChoiceClicked(val choice: FilterChoiceUiModel) : FilterAction2

    data object Close : FilterAction2

    data object Apply : FilterAction2
}
