/*
 * Builds the connector used for notifications. A socket client is pointed at the endpoint from the
 * "lanvivex.socket.url" system property, or a built-in default when that property is unset, and it
 * forwards its debug output to the logger's d method. The socket is wrapped in an RtcPort together
 * with message processors, then handed to RtcConnectorImpl with an authenticator, a dispatcher
 * provider and a coroutine scope. Every connector built by one factory instance shares that one
 * scope.
 */
package app.notification2

import android.content.Context
import app.auth.RtcAuthenticator
import app.auth.RtcTokenValidator
import app.device.connect.DeviceDataCallback
import app.device.connect.SocketClient
import app.log.ConditionalLogger
import app.log.Logger2
import app.rtc.RtcConnector
import app.rtc.RtcConnectorImpl
import dispatchers.DefaultDispatcherProvider
import messaging.MessageProcessors
import transport.RtcPort
import kotlinx.coroutines.CoroutineScope

class NotificationFactory {

    /**
     * The scope is created only when it is first read, and it is then reused for every later
     * connector from this instance.
     */
    private val scopeLazy = lazy { createScope() }

    val scope by scopeLazy

    fun createNotificationService(
        context: Context,
        logger: Logger2
    ) : RtcConnector {
        val socketClient =
            SocketClient(
                config = SocketClient.Config(endpoint = System.getProperty("lanvivex.socket.url") ?: "wss://ws-notifications.example"),
                logger = DeviceDataCallback { key, data -> logger.d(key, data) }
            )

        val port = RtcPort(socketClient, logger, MessageProcessors())

        // The authenticator receives the application context rather than the caller's Context.
        return RtcConnectorImpl(
            logger = logger,
            scope = scope,
            authenticator = RtcAuthenticator(logger, context.applicationContext, RtcTokenValidator(logger)),
            dispatcher = DefaultDispatcherProvider(),
            port = port
        )
    }

    fun createLogger() : Logger2 {
        // This returns a new ConditionalLogger on every call, and it is independent of
        // createNotificationService.
        return ConditionalLogger()
    }

    private companion object {
        private fun createScope(): CoroutineScope {
            // The CoroutineScope is built from the context returned by a fresh
            // DefaultDispatcherProvider.
            return  CoroutineScope(DefaultDispatcherProvider().createScope())
        }
    }
}
