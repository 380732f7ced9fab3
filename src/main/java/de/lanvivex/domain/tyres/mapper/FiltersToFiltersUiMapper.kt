/*
 * Turns response filter objects into UI filters. toFiltersUi checks the runtime subtype of each
 * Filters and hands it to the matching abstract converter that a subclass supplies. Any filter
 * that matches none of the listed subtypes goes to toGeneric.
 */
package de.lanvivex.domain.tyres.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.Filters
import de.lanvivex.domain.tyres.data.filters.FiltersUi

abstract class FiltersToFiltersUiMapper : Mapper {
    fun toFiltersUi(item: Filters): FiltersUi {
        // Branches are tried top to bottom and the first match wins. A subtype that extends
        // another listed one must therefore appear above it.
        return when (item) {
            is Filters.OptionalRequirement -> toOptionalRequirement(item)
            is Filters.RadioFilter -> toRadio(item)
            is Filters.MultipleChoiceFilter -> toMultipleChoice(item)
            is Filters.CheckboxFilter -> toCheckbox(item)
            is Filters.SpinnerChoiceFilter -> toSpinnerChoice(item)
            else -> toGeneric(item)
        }
    }
    /**
     * The output keeps the input's order and size, and an empty list gives an empty list.
     */
    fun mapAll(data: List<Filters>): List<FiltersUi> {
        return data.map(
            ::toFiltersUi
        )
    }

    abstract fun toOptionalRequirement(item : Filters.OptionalRequirement) : FiltersUi.OptionalRequirement
    abstract fun toSpinnerChoice(item : Filters.SpinnerChoiceFilter) : FiltersUi.SpinnerChoice
    abstract fun toMultipleChoice(item : Filters.MultipleChoiceFilter) : FiltersUi.MultipleChoice
    abstract fun toCheckbox(item : Filters.CheckboxFilter) : FiltersUi.Checkbox
    abstract fun toRadio(item : Filters.RadioFilter) : FiltersUi.Radio
    abstract fun toGeneric(item : Filters) : FiltersUi.Generic
}
