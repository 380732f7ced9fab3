/*
 * Describes one filter for the UI as a parcelable model, and because the description and image URL
 * are nullable, renderers must handle their absence.
 */
package de.lanvivex.product.ui.filters.data

import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.shared.data.UIModel
import filter.FilterType
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterData(
    val alias: String,
    val isMain: Boolean,
    val title: String,
    val description: AnnotatedStringUI?,
    val imageUrl: String?,
    val type: FilterType
) : UIModel
