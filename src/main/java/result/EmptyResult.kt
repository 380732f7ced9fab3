package result

import de.lanvivex.core.net.EmptyException

/**
 * Runs [block] when the result failed because there was nothing to show (an [EmptyException]); any other
 * result passes untouched. Returns the receiver for chaining.
 */
inline fun <T> Result<T>.onEmptyResult(block: () -> Unit): Result<T> {
    if (exceptionOrNull() is EmptyException) block()
    return this
}
