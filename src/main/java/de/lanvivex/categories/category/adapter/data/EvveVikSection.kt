/*
 * Parcelable list item that carries a list of InputUI values for one section.
 */
package de.lanvivex.categories.category.adapter.data

import de.lanvivex.domain.system.data.InputUI
import de.lanvivex.shared.data.ItemAdapter
import kotlinx.parcelize.Parcelize

@Parcelize
data class EvveVikSection(
    val inputsUI: List<InputUI>,
) : ItemAdapter
