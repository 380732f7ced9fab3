package messaging

import app.rtc2.RTCMessage
import io2.Message

/**
 * Turns what the socket client delivers into the realtime connection's messages (RtcPort uses it).
 */
class MessageProcessors {
    fun process(message: Message): RTCMessage = RTCMessage(message.topic, message.content)
}
