/*
 * Serializable value pairing a tag string with an ordered list of FilterSelectionUI entries.
 */
package de.lanvivex.product.legacy.history

import kotlinx.serialization.Serializable

@Serializable
data class UIFiltersRequest(
    val tag: String,
    val filters: List<FilterSelectionUI>,
)
