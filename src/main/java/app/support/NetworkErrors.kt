/*
 * Tells whether an exception class counts as a network failure, meaning it is one of the listed
 * types or a subclass of one.
 */
package app.support

import de.lanvivex.core.net.ConnectionException
import java.net.SocketException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import javax.net.ssl.SSLException

internal object NetworkErrors {
    private val NETWORK_EXCEPTIONS = arrayListOf<Class<*>>(
        UnknownHostException::class.java,
        ConnectionException::class.java,
        SocketException::class.java,
        SSLException::class.java,
        UnknownServiceException::class.java
    )

    @JvmStatic
    fun isNetworkException(clazz: Class<out Any?>): Boolean {
        for (exception in NETWORK_EXCEPTIONS)
            // isAssignableFrom also matches subclasses. For example, ConnectException matches
            // through SocketException, and SSLHandshakeException matches through SSLException.
            if (exception.isAssignableFrom(clazz))
                return true

        return false
    }
}
