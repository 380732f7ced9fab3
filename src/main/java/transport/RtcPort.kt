package transport

import app.auth.RtcToken
import app.connection.ConnectionBase
import app.device.connect.DeviceConnector
import app.log.Logger2
import app.rtc2.RTCMessage
import io2.Message
import java.util.concurrent.CopyOnWriteArrayList
import messaging.MessageProcessors
import app.connection.ConnectionListener as PortListener
import app.device.connect.ConnectionListener as DeviceListener

/**
 * The realtime connection's port over the socket client: subscribe opens the socket with the token, the client's
 * events go to the registered listeners and its messages, once processed, to the callback.
 */
class RtcPort(
    private val connector: DeviceConnector,
    private val logger: Logger2,
    private val processors: MessageProcessors
) : ConnectionBase(), DeviceListener {

    private val listeners = CopyOnWriteArrayList<PortListener>()

    override fun addListener(listener: PortListener) {
        listeners.add(listener)
    }

    override fun subscribe(rtcToken: RtcToken) {
        logger.d(TAG, "subscribe")
        // The client drops its listener when it disconnects, so it is set again before each connection.
        connector.setListener(this)
        connector.connect(rtcToken.value)
    }

    override fun disconnect() {
        logger.d(TAG, "disconnect")
        connector.disconnect()
    }

    override fun onConnected() {
        listeners.forEach { it.onConnected() }
    }

    override fun onDisconnected() {
        listeners.forEach { it.onDisconnected() }
    }

    override fun onClosed() {
        logger.d(TAG, "closed by the server")
        listeners.forEach { it.onDisconnected() }
    }

    override fun onError(error: String) {
        logger.log(TAG, "error - $error", Logger2.LoggerLevel.ERROR)
        listeners.forEach { it.onFailed() }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMessage(message: Message) {
        (this.callback as? (RTCMessage) -> Unit)?.invoke(processors.process(message))
    }

    companion object {
        private const val TAG = "RtcPort"
    }
}
