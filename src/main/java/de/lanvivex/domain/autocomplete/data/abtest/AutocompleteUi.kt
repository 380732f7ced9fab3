/*
 * One titled autocomplete section of a given type holding its items; parcelable but, unlike its
 * items, not marked serializable.
 */
package de.lanvivex.domain.autocomplete.data.abtest

import de.lanvivex.shared.data.UIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutocompleteUi(
    val title: String,
    val type: AutocompleteType,
    val items: List<AutocompleteItemUi>
) : UIModel
