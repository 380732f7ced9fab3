/*
 * Turns raw socket event arguments into an IOMessage, rejecting any topic whose event value is in
 * the ignored list.
 */
package app.device.connect

import io2.IOMessage

interface MessageProcessor {
	fun getIgnoredMessages(): List<SocketEvent>
	fun process(args: Array<out Any?>): Pair<Boolean, IOMessage?>

	fun isAllowed(topic: String): Boolean {
		return !getIgnoredMessages()
			.map { it.value() }
			.contains(topic)
	}
}
