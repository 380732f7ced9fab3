/*
 * Holds either a success result or an error value, with nullable accessors, type checks and a
 * callback dispatch that sends each case to its own handler.
 */
package com.fenroza.trackingSystem.internal.send.network.processor

sealed class Either<out R, out E> {
    data class Success<out R>(val result: R) : Either<R, Nothing>()
    data class Error<out E>(val error: E) : Either<Nothing, E>()

    /**
     * Null for a Success, so a caller can read the error without a when.
     */
    val asErrorOrNull: E?
        get() = (this as? Error<E>)?.error

    val asSuccessOrNull: R?
        get() = (this as? Success<R>)?.result

    internal val isError: Boolean
        get() = this is Error<*>

    internal val isSuccess: Boolean
        get() = this is Success<*>

    // A null result or error is handed to unknownAction instead.
    internal fun process(responseAction: (R) -> Unit, errorAction: (E) -> Unit, unknownAction: (Either<R, E>) -> Unit) {
        // The when covers both sealed subclasses, so it needs no else branch.
        when (this) {
            is Success<R> -> result?.let(responseAction) ?: unknownAction(this)
            is Error<E> -> error?.let(errorAction) ?: unknownAction(this)
        }
    }
}
