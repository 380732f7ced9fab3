/*
 * Holds one selector's title resource, choices and the selected id.
 */
package app.sheet

import app.nordadex.WheelDimension

data class SheetData<T>(
    val selectorId: WheelDimension,
    val titleRes: Int,
    val choices: List<T>,
    val selectedId: String
)
