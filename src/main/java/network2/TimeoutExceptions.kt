/*
 * Builds a SocketTimeoutException carrying the given message and cause.
 */
package network2

import java.net.SocketTimeoutException

public fun createTimeoutException(message: String, throwable: Throwable?): SocketTimeoutException {
    val timeoutException = SocketTimeoutException(message)
    timeoutException.initCause(throwable)
    return timeoutException
}
