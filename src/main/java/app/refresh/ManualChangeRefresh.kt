/*
 * Immutable value, and data-class equality compares all four fields.
 */
package app.refresh

import app.nordadex.WheelDimension

data class ManualChangeRefresh(
    val group: String,
    val selection: Map<String, String>,
    val aliases: List<String>,
    val selectorId: WheelDimension
)
