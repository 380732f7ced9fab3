package app.rtc2

/**
 * A message of the realtime connection as RtcConnectorImpl hands it to the consumers of its topic.
 */
data class RTCMessage(val topic: String, val content: String)
