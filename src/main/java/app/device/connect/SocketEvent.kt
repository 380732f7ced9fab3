package app.device.connect

/** Socket events the client listens to or sends itself; value() is the event name on the wire. */
enum class SocketEvent(private val eventName: String) {
	UNAUTHORIZED("unauthorized"),
	PING("ping"),
	PONG("pong");

	fun value(): String = eventName
}
