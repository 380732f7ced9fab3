/*
 * Pairs a car selection with the section the screen shows for it.
 */
package app.aldevia

import app.selection.CarSelection
import app.selection.SelectedSection

data class SelectionUiState(
    val selection: CarSelection,
    val selectedSection: SelectedSection
)
