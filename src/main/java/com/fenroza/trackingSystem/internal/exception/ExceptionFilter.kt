package com.fenroza.trackingSystem.internal.exception

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Controls what exceptions we want to send
 *
 * This filter sends all exceptions except connection problems
 */
class ExceptionFilter {
    /**
     * Connection-level failures are not sent; `is` also matches their subclasses.
     */
    fun needSend(t: Throwable): Boolean {
        return when (t) {
            is UnknownHostException -> false
            is ConnectException -> false
            is SocketTimeoutException -> false
            else -> true
        }
    }
}
