/*
 * Wraps a socket.io client that connects over a secure websocket with the token as a query
 * parameter and reports connect, disconnect, error and unauthorized events to one
 * ConnectionListener. Every incoming event also goes to messageListener, which hands it to the
 * first message processor and forwards any accepted message. openSocket tears down the previous
 * socket's connection and handlers before it builds and registers a new one. closeSocket
 * disconnects and clears the listener, so setListener must be called again before events are
 * reported once more.
 */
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

	private var socket: Socket? = null
	private var listener: ConnectionListener? = null

	private val connectErrorListener: Emitter.Listener =
		Emitter.Listener {
			logger.onDataReceived("SocketIOImpl", "emitterError")
			getListener()?.onError(it.joinToString("|"))
		}

	private val pingListener: Emitter.Listener =
		Emitter.Listener {
			logger.onDataReceived("SocketIOImpl", "pingEvent")
			// Answers each ping event by emitting a pong event with no arguments.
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
		getListener()?.onDisconnected()
	}

	private val unauthorizedListener: Emitter.Listener = Emitter.Listener {
		logger.onDataReceived("SocketIOImpl", "emitterUnauthorized")
		getListener()?.onClosed()
	}

	override fun connect(token: String) {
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
		// Reconnection is retried up to 5 times, 8000 ms apart; with forceNew false the library
		// may reuse an existing manager for the same endpoint.
		val options = IO.Options.builder()
			.setForceNew(false)
			.setSecure(true)
			.setTransports(arrayOf("websocket"))
			.setQuery("wst=$token")
			.setHost(endpoint)
			.setReconnection(true)
			.setReconnectionAttempts(5)
			.setReconnectionDelay(8000L)
			.build()
		// Detaching the old socket's handlers first keeps its events from still reaching the
		// listener after it has been replaced.
		socket?.disconnect()
		socket?.off()
		socket = IO.socket(endpoint, options)

		socket?.on("disconnect", disconnectListener)
		socket?.on(SocketEvent.UNAUTHORIZED.value(), unauthorizedListener)
		socket?.on(SocketEvent.PING.value(), pingListener)
		socket?.on("connect", connectListener)
		socket?.on("connect_error", connectErrorListener)
		socket?.onAnyIncoming(messageListener)
		socket?.connect()
	}

	fun closeSocket() {
		socket?.disconnect()
		socket?.off()
		// With the listener cleared, any later callback is dropped by the null-safe getListener
		// calls until setListener runs again.
		setListener(null)
	}

	fun getListener(): ConnectionListener? {
		return listener
	}

	fun sendEvent(event: String) {
		logger.onDataReceived("SocketIOImpl", "send event - $event")
		// Does nothing when openSocket has never run, because socket is still null.
		socket?.emit(event)
	}

	data class Config(val endpoint: String)

	companion object
}
