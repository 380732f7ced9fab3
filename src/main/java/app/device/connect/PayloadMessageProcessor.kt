/*
 * Converts socket event arguments into an IOMessage, with the first argument as topic and the
 * second as payload, both stringified; by default it rejects the unauthorized, ping and pong
 * topics.
 */
package app.device.connect

import io2.IOMessage

class PayloadMessageProcessor(
	private val logger: DeviceDataCallback,
	private val ignoredMessages: List<SocketEvent> = listOf(
		SocketEvent.UNAUTHORIZED,
		SocketEvent.PING,
		SocketEvent.PONG
	)
) : MessageProcessor {

	override fun getIgnoredMessages(): List<SocketEvent> {
		return ignoredMessages
	}

	override fun process(args: Array<out Any?>): Pair<Boolean, IOMessage?> {
		logger.onDataReceived(" PayloadMessageProcessor", "process")
		// Fewer than two arguments gives false with no message; arguments after the second are
		// left out of the message but still appear in the log line.
		return if (args.size >= 2) {
			// Each arg is taken whole, so ["t", "a|b"] gives payload "a|b".
			val data = args.map { it.toString() }
			val topic = data[0]
			val payload = data[1]
			val canBeHandled = isAllowed(topic)
			logger.onDataReceived("PayloadMessageProcessor", "args - ${args.joinToString(",")}, can be handled - $canBeHandled")
			return if (canBeHandled) {
				return true to IOMessage(topic, payload)
			} else {
				false to null
			}
		} else {
			false to null
		}
	}

	companion object
}
