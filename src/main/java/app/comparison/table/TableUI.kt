/*
 * Holds the two column headers, their prices and the feature rows of one comparison table.
 */
package app.comparison.table

import de.lanvivex.shared.data.TableRowUI

data class TableUI(
    val firstHeader: String,
    val secondHeader: String,
    val rows: List<TableRowUI>,
    val firstPrice: String,
    val secondPrice: String
)
