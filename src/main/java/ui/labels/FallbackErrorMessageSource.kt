package ui.labels

/** The default error message of a screen (FallbackErrorMessageProvider). */
interface FallbackErrorMessageSource {
    fun defaultErrorMessage(): String
}
