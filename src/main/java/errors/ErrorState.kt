package errors

import app.errors.ErrorMessage

/** An error a screen shows, with its text. */
sealed interface ErrorState {
    data class Error(val message: ErrorMessage) : ErrorState
}
