package ui.labels

/** The default error message of a screen (ErrorMessageProvider). */
interface ErrorMessageSource {
    fun defaultErrorMessage(): String
}
