package app.notification2

import android.content.Context
import app.auth.RtcAuthenticator
import app.auth.RtcTokenValidator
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
     * Created on first access only, then shared by every connector this factory builds.
     */
    private val scopeLazy = lazy { createScope() }

    val scope by scopeLazy

    fun createNotificationService(
        context: Context,
        logger: Logger2
    ) : RtcConnector {
        // Each call opens its own socket client, so connectors do not share a connection.
        val socketClient =
            SocketClient(
                config2 = SocketClient.Config2(url = "wss://ws-notifications.example"),
                logger2 = logger
            )

        val port = RtcPort(socketClient, logger, MessageProcessors())

        // The authenticator gets the application context, so it does not keep the caller's
        // Activity alive.
        return RtcConnectorImpl(
            logger2 = logger,
            scopeProvider2 = scope,
            authenticator2 = RtcAuthenticator(logger, context.applicationContext, RtcTokenValidator(logger)),
            dispatcherProvider2 = DefaultDispatcherProvider(),
            rtcPort2 = port
        )
    }

    fun createLogger() : Logger2 {
        return ConditionalLogger()
    }

    private companion object {
        private fun createScope(): CoroutineScope {
            return  CoroutineScope(DefaultDispatcherProvider().scopeContext())
        }
    }
}
