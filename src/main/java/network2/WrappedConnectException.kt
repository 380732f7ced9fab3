/*
 * A ConnectException that exposes the cause passed at construction.
 */
package network2

import java.net.ConnectException

public class WrappedConnectException(message: String, override val cause: Throwable?) : ConnectException(message)
