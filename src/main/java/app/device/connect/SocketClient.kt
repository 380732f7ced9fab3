package app.device.connect

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

/**
 * using socket.io client
 */
class SocketClient(
	private val config: Config,
	private val logger: DeviceDataCallback,
	private val messageProcessors: List<MessageProcessor> = listOf(
		PayloadMessageProcessor(logger)
	)
) : DeviceConnector {

	/**
	 * Stays null until openSocket, so sendEvent and closeSocket do nothing before the first
	 * connection.
	 */
	private var socket: Socket? = null
	private var listener: ConnectionListener? = null

	private val connectErrorListener: Emitter.Listener =
		Emitter.Listener {
			logger.onDataReceived("SocketIOImpl", "emitterError")
			// All error arguments are flattened into one "|"-separated string for onError.
			getListener()?.onError(it.joinToString("|"))
		}

	private val pingListener: Emitter.Listener =
		Emitter.Listener {
			logger.onDataReceived("SocketIOImpl", "pingEvent")
			// Each ping is answered with a pong event on the same socket.
			sendEvent(SocketEvent.PONG.value())
		}

	private val messageListener: Emitter.Listener =
		Emitter.Listener { args ->
			// only the first processor is consulted
			for (it in messageProcessors) {
				val (isProcessed, res) = it.process(args)
				if (isProcessed && res != null) {
					getListener()?.onMessage(res)
				}
				break
			}
		}

	private val connectListener: Emitter.Listener = Emitter.Listener {
		logger.onDataReceived("SocketIOImpl", "emitterConnect")
		getListener()?.onConnected()
	}

	private val disconnectListener: Emitter.Listener = Emitter.Listener {
		logger.onDataReceived("SocketIOImpl", "emitterDisconnect")
		getListener()?.onStarted()
	}

	private val unauthorizedListener: Emitter.Listener = Emitter.Listener {
		logger.onDataReceived("SocketIOImpl", "emitterUnauthorized")
		getListener()?.onClosed()
	}

	override fun sendCommand(token: String) {
		// Each call opens a new socket with this token.
		openSocket(token)
	}

	override fun setListener(listener: ConnectionListener?) {
		this.listener = listener
	}

	override fun disconnect() {
		closeSocket()
	}

	fun openSocket(token: String) {
		val endpoint = config.endpoint
		val options = IO.Options.builder()
			.e(false)
			.s(true)
			.u(arrayOf("websocket"))
			.l("wst=$token")
			.f(endpoint)
			.n(true)
			.o(5)
			.p(8000L)
			.build()
		socket = IO.socket(endpoint, options)

		socket?.e("disconnect", disconnectListener)
		socket?.e(SocketEvent.UNAUTHORIZED.value(), unauthorizedListener)
		socket?.e(SocketEvent.PING.value(), pingListener)
		socket?.e("connect", connectListener)
		socket?.e("connect_error", connectErrorListener)
		socket?.F(messageListener)
		socket?.z()
	}

	fun closeSocket() {
		socket?.B()
		socket?.off()
		// Clearing the listener drops all later callbacks, so setListener must be called again
		// before reopening.
		setListener(null)
	}

	fun getListener(): ConnectionListener? {
		return listener
	}

	fun sendEvent(event: String) {
		logger.onDataReceived("SocketIOImpl", "send event - $event")
		// Does nothing when no socket has been opened.
		socket?.a(event)
	}

	data class Config(val endpoint: String)

	companion object
}
