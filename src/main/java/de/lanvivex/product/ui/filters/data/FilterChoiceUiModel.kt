/*
 * Pairs one choice with its selection flag and filter metadata as a parcelable ItemAdapter entry.
 */
package de.lanvivex.product.ui.filters.data

import de.lanvivex.domain.tyres.data.choices.ChoiceTypeUi
import de.lanvivex.shared.data.ItemAdapter
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterChoiceUiModel(
    val choice: ChoiceTypeUi,
    val isSelected: Boolean,
    val data: FilterData
) : ItemAdapter
