/*
 * Wraps an untyped value that is expected to be a NetworkRequest, and compares and hashes by that
 * value alone.
 */
package app.network

import android.net.NetworkRequest
import logging.WorkLogger

internal class NetworkRequestCompat(val wrapped: Any? = null) {

    val networkRequest: NetworkRequest?
        get() = wrapped as NetworkRequest?

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NetworkRequestCompat) {
            return false
        }
        if (wrapped != other.wrapped) {
            return false
        }
        return true
    }

    /**
     * Kotlin's nullable hashCode gives 0 when wrapped is null.
     */
    override fun hashCode(): Int = wrapped.hashCode()

    override fun toString() = "NetworkRequestCompat(wrapped=$wrapped)"

    companion object {
        val TAG: String = WorkLogger.tagWithPrefix("NetworkRequestCompat")
    }
}
