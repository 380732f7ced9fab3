package app.selection

import app.errors.ErrorMessage

/** The titles the selector shows for its three steps. */
data class SelectedSection(
    val manufacturer: ErrorMessage,
    val model: ErrorMessage,
    val type: ErrorMessage
)
