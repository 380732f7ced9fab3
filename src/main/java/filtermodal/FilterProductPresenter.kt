package filtermodal

import app.core2.BasePresenter
import de.lanvivex.domain.tyres.data.choices.ChoiceTypeUi
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import de.lanvivex.search.ui.filter.IFilterProductView
import filter.FilterType

/**
 * The filter panel's selection: the choices shown, by alias, and the selection last applied, to
 * which the panel returns when it closes without applying.
 */
class FilterProductPresenter : BasePresenter<IFilterProductView>() {

    private val choicesByAlias = linkedMapOf<String, List<FilterChoiceUiModel>>()
    private val committedChoices = linkedMapOf<String, List<FilterChoiceUiModel>>()

    /** The groups as loaded by the screen; their selection counts as applied. */
    fun setInitialData(data: Map<String, List<FilterChoiceUiModel>>) {
        choicesByAlias.clear()
        choicesByAlias.putAll(data)
        commitSelection()
        view?.renderFilters(choicesByAlias)
        view?.setApplyButtonChecked(hasSelection())
    }

    /**
     * "All" selects only itself; a radio or spinner choice selects only itself; any other choice
     * flips and clears "All". A group left with nothing selected falls back to its "All".
     */
    fun selectChoice(position: Int, item: FilterChoiceUiModel) {
        val choices = choicesByAlias[item.data.alias] ?: return
        val single = item.choice is ChoiceTypeUi.AllChoice ||
            item.data.type == FilterType.RADIO || item.data.type == FilterType.SPINNER_CHOICE
        val updated = choices.mapIndexed { index, choice ->
            when {
                single -> choice.copy(isSelected = index == position)
                index == position -> choice.copy(isSelected = !choice.isSelected)
                choice.choice is ChoiceTypeUi.AllChoice -> choice.copy(isSelected = false)
                else -> choice
            }
        }
        choicesByAlias[item.data.alias] =
            if (updated.none { it.isSelected }) selectAll(updated) else updated
        view?.updateFilters(choicesByAlias)
    }

    fun applyFilters() {
        view?.closeFilters(true)
    }

    /** Every group back to "All" (or to nothing, where it has none); applied only with the apply button. */
    fun clearFilters() {
        choicesByAlias.replaceAll { _, choices -> selectAll(choices) }
        view?.updateFilters(choicesByAlias)
    }

    /**
     * The request filters of the selection: filters[alias] for a radio or spinner group,
     * filters[alias][n] for each choice of a multiple-choice or checkbox group, filters[value] = 1
     * for an optional requirement.
     */
    fun getSelectedChoices(): Map<String, String> = buildMap {
        choicesByAlias.forEach { (alias, choices) ->
            choices.filter { it.isSelected && it.choice !is ChoiceTypeUi.AllChoice }
                .forEachIndexed { index, selected ->
                    val value = selected.choice.value
                    when (selected.data.type) {
                        FilterType.RADIO, FilterType.SPINNER_CHOICE -> put("filters[$alias]", value)
                        FilterType.OPTIONAL_REQUIREMENT -> put("filters[$value]", "1")
                        else -> put("filters[$alias][$index]", value)
                    }
                }
        }
    }

    fun commitSelection() {
        committedChoices.clear()
        committedChoices.putAll(choicesByAlias)
    }

    /** Whether the applied selection holds any choice other than "All". */
    fun hasSelection(): Boolean =
        committedChoices.values.any { choices ->
            choices.any { it.isSelected && it.choice !is ChoiceTypeUi.AllChoice }
        }

    /** Drops the choices made since the last apply. */
    fun restoreSelection() {
        if (choicesByAlias == committedChoices) return
        choicesByAlias.clear()
        choicesByAlias.putAll(committedChoices)
        view?.updateFilters(choicesByAlias)
    }

    fun onModalClosed() {
        restoreSelection()
    }

    private fun selectAll(choices: List<FilterChoiceUiModel>) =
        choices.map { it.copy(isSelected = it.choice is ChoiceTypeUi.AllChoice) }
}
