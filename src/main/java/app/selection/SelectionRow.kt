package app.selection

import app.errors.ErrorMessage

/**
 * A row of the car selector's lists: a group header, or an entry the user can choose, reported by
 * its Int id (index).
 */
sealed interface SelectionRow {

    data class Header(val label: ErrorMessage) : SelectionRow

    data class Entry(
        val label: ErrorMessage,
        val index: Int,
        val isHighlighted: Boolean = false
    ) : SelectionRow
}
