/*
 * Groups legacy suggestions under a title and a type; it is only Parcelable, while its items are
 * also Serializable.
 */
package de.lanvivex.domain.search.data.legacy

import de.lanvivex.shared.data.UIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutocompleteUiLegacy(
    val title: String,
    val type: String,
    val items: List<AutocompleteItemUiLegacy>,
) : UIModel
