package ui.labels

/** The default error message of a screen (ErrorTextProvider). */
interface ErrorTextSource {
    fun defaultErrorMessage(): String
}
