/*
 * Immutable kotlinx-serializable record of three required strings: from, data and alias.
 */
package de.lanvivex.product.legacy.history

import kotlinx.serialization.Serializable

@Serializable
data class FilterSelectionUI(
    val from: String,
    val data: String,
    val alias: String,
)
